/*
 * Loads an appointment form template for the source named by the "sId" and "sName" intent extras,
 * then renders it into mainLayout. initView reads the extras, the customer key and the toolbar
 * title, and registers a close broadcast receiver. initData creates the FormBuilder and requests
 * the template. showTemplate stores its KId and sends a second request keyed by that id.
 * showScalars parses three JSON strings from the reply into a ConsultationBean and picks a layout
 * by its state. Every rendering step writes through mainFormBuilder, so initData must run before
 * any response arrives.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.lanrafen.gwo.bean.TemplateBean;

import app.base.BaseActivity2;

import app.listener.RegisteredTemplateCloseReceiver;

import app.util2.DensityUtils;
import app.util2.StringUtils;

import app.form.FormBuilder;

import app.camera.ActivityRef;
import app.camera.CallbackTask;
import app.camera.RxUtils;

import app.api2.TemplateView;

import app.presenter.HomePresenter;
import app.presenter.ScalarsJsonCallback;
import app.presenter.TemplateCallback;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

/**
 * 预约模板的 获取 和 渲染 活动
 */
@SuppressLint("NonConstantResourceId")
public class RegisteredTemplateActivity extends BaseActivity2 implements TemplateView {

  @BindView(R.id.mainToolbar)
  public Toolbar mainToolbar;
  @BindView(R.id.mainLayout)
  public LinearLayout mainLayout;
  @BindView(R.id.mainScrollView)
  public NestedScrollView mainScrollView;

  /**
   * Source name from the "sName" extra; it is also used in the toolbar title, as name followed by
   * "预约表单".
   */
  public String sourceName;    //source name
  /**
   * Source id from the "sId" extra; an empty or null value closes the screen in initView.
   */
  public String sourceId;      //source id
  /**
   * Form type sent with every template request; nothing in this class changes it.
   */
  public String formType =  "6667"; //default type
  /**
   * Customer key read from App.instance2 in initView and sent as the first template request
   * argument.
   */
  public String userToken;     //key

  /**
   * Built in initData over mainLayout; fillForm and showScalars both append views to it.
   */
  public FormBuilder mainFormBuilder;
  /**
   * Set by showTemplate from the template's KId, then used as the second request's key and in the
   * form's header title.
   */
  public String templateId;        //编号
  /**
   * Registered in initView and unregistered in onDestroy; both must happen for each instance.
   */
  public BroadcastReceiver closeReceiver; // 一个广播接收者

  @Override
  public BasePresenter createPresenter() {
    return new HomePresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_registered_details;
  }


  @Override
  public void initListener() {
    mainScrollView.setOnScrollChangeListener(new ActivityRef(this));
  }

  @Override
  public void initData() {
    // The builder is created before the request is sent, so it already exists when the callbacks
    // draw into the layout.
    mainFormBuilder = new FormBuilder(this, mainLayout);
    HomePresenter presenter = (HomePresenter) this.presenter;
    String custKey = this.userToken;
    String formType = this.formType;
    String sourceId = this.sourceId;
    String sourceName = this.sourceName;
    Observable<BaseBean<TemplateBean>> observable = presenter.getApi()
      .getTemplate(custKey, formType, sourceId, sourceName);
    RxUtils.bind(presenter.getLifecycle(), observable)
      .subscribe(new TemplateCallback(presenter, presenter.getView()));
  }

  @Override
  public void showTemplate(TemplateBean result) {
    String kID = result.getKId();      //result

    // Stored on the activity so fillForm can later show it in the header bar.
    this.templateId = kID;      //result
    System.out.println(kID);

    HomePresenter presenter = (HomePresenter) this.presenter;
    String t1 = this.templateId;
    // The stored id is the only argument of the second request; its reply is handled by a
    // ScalarsJsonCallback.
    Observable<ResponseBody> observable = presenter.getApi()
      .deleteTemplate(t1);
    RxUtils.bind(presenter.getLifecycle(), observable)
      .subscribe(new ScalarsJsonCallback(presenter, presenter.getView()));
  }

  // 所有数据赋予view
  public final void fillForm(ConsultationBean consultationBean, boolean editable) {
    // Adds a header bar, one widget per node in list order, then a submit button. Node types map
    // as 0 to a title bar, 1 and 2 to number fields that differ only in the fourth argument, 6 to
    // a checkbox group, 7 to a radio group, and 9 to a number field with a final true flag. Any
    // other type adds nothing. For example, a type 7 node with checklist values "A" and "B"
    // becomes a radio group with options "A" and "B", preset to the node's value.
    List<ConsultationBean.Result> result = consultationBean.getResult();
    mainFormBuilder.addTitleBar("000000", "编号（" + templateId + "）", 16);
    for (ConsultationBean.Result childNode : result) {
      int childNodeType = childNode.getType();
      switch (childNodeType) {
        case 0: {
          mainFormBuilder.addTitleBar(childNode.getId(), childNode.getCaption(), 16);
          break;
        }
        case 1: {
          mainFormBuilder.addEditText(childNode.getId(), childNode.getCaption(), InputType.TYPE_CLASS_NUMBER, true, childNode.getValue(),editable,false);
          break;
        }
        case 2: {
          mainFormBuilder.addEditText(childNode.getId(), childNode.getCaption(), InputType.TYPE_CLASS_NUMBER, false, childNode.getValue(),editable,false);
          break;
        }
        case 6: {
          ArrayList<String> checkBoxGroupData = new ArrayList<>();
          // showScalars sets the checklist only when the JSON node has a "checklist" key.
          List<ConsultationBean.Item> data = childNode.getChecklist();
          for (ConsultationBean.Item item : data) {
            checkBoxGroupData.add(item.getValue());
          }
          mainFormBuilder.addCheckBoxGroup(childNode.getId(), childNode.getCaption(),
            checkBoxGroupData, childNode.getValue(), editable);
          break;
        }
        case 7: {
          ArrayList<String> radioGroupData = new ArrayList<>();
          List<ConsultationBean.Item> data = childNode.getChecklist();
          for (ConsultationBean.Item item : data) {
            radioGroupData.add(item.getValue());
          }
          mainFormBuilder.addRadioGroup(childNode.getId(), childNode.getCaption(),
            radioGroupData, childNode.getValue(), editable);
          break;
        }
        case 9: {
          mainFormBuilder.addEditText(childNode.getId(), childNode.getCaption(), InputType.TYPE_CLASS_NUMBER, true, childNode.getValue(),editable,true);
          break;
        }
      }
    }
    // The whole bean goes to the submit task; editable is passed so a read-only form gets a
    // matching button.
    mainFormBuilder.addSubmitButton("提交",new CallbackTask(this, consultationBean),editable);
  }

  @Override
  public void initView() {
    // source_types
    this.sourceId = getIntent().getStringExtra("sId");
    this.sourceName = getIntent().getStringExtra("sName");
    // The screen is closed if the source id is missing, but this method still runs to its end.
    if (StringUtils.isEmptyOrNullString(this.sourceId)) {
      ToastUtils.cancel();
      App.instance2.close(getActivity());
    }
    // token use
    this.userToken = App.instance2.getCustKey();
    String source_name = sourceName + "预约表单";
    setToolbar(mainToolbar, source_name, R.color.white);
    // 注册关闭广播
    closeReceiver = new RegisteredTemplateCloseReceiver(this);
    // The receiver reacts only to broadcasts whose action equals PUBLIC_ACTION.
    registerOwnReceiver(closeReceiver, new IntentFilter(PUBLIC_ACTION));
  }

  /**
   * Action string the close broadcast must carry to reach closeReceiver.
   */
  private final String PUBLIC_ACTION = "public static final";

  @Override public void onDestroy() {
    super.onDestroy();
    // Matches the registration in initView.
    unregisterReceiver(closeReceiver);
  }

  @Override
  public void showScalars(BaseScalarsBean result) { //填入表单v
    ConsultationBean consultationBean = new ConsultationBean();
    ArrayList<ConsultationBean.Result> results = new ArrayList<>();
    String resultNodesStr = result.getResult();
    // A JSONException stops parsing at the failing node. A node is added only after all its fields
    // are read, so with five nodes where the third lacks "KOrder", only the first two are kept.
    try {
      JSONArray resultNodes = new JSONArray(resultNodesStr);
      for (int i = 0; i < resultNodes.length(); i++) {
        ConsultationBean.Result childNode = new ConsultationBean.Result();
        JSONObject childNodeObj = resultNodes.getJSONObject(i);
        childNode.setId(childNodeObj.getString("KFiel_ID"));              //Id
        childNode.setCaption(childNodeObj.getString("KFiel_ShowCaption"));     //caption
        childNode.setOrder(childNodeObj.getInt("KOrder"));                    //order
        childNode.setDisId(childNodeObj.getString("KDis_ID"));              //KDisId
        childNode.setType(childNodeObj.getInt("KFiel_Type"));               //type
        // checklist
        if (childNodeObj.has("checklist")) {
          JSONArray checkList = childNodeObj.getJSONArray("checklist");
          ArrayList<ConsultationBean.Item> transItems = new ArrayList<>();
          for (int j = 0; j < checkList.length(); j++) {
            ConsultationBean.Item item = new ConsultationBean.Item();
            item.setValue(checkList.getJSONObject(j).getString("KFValues"));
            transItems.add(item);
          }
          childNode.setChecklist(transItems);
        }
        results.add(childNode);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // queue sort
    Collections.sort(results);

    // fiels
    ArrayList<ConsultationBean.Fiels> fiels = new ArrayList<>();
    String fielsStr = result.getFiels();
    try {
      JSONArray fielsNodes = new JSONArray(fielsStr);
      for (int i = 0; i < fielsNodes.length(); i++) {
        ConsultationBean.Fiels fielsNode = new ConsultationBean.Fiels();
        JSONObject fielsNodeObj = fielsNodes.getJSONObject(i);
        fielsNode.setId(fielsNodeObj.getString("KFiel_ID"));              //Id
        fielsNode.setCaption(fielsNodeObj.getString("KFiel_ShowCaption"));     //caption
        fielsNode.setOrder(fielsNodeObj.getInt("KOrder"));                    //order
        fielsNode.setType(fielsNodeObj.getInt("KFiel_Type"));               //type
        fielsNode.setDisId(fielsNodeObj.getString("KDis_ID"));              //KDisId
        fielsNode.setValue(fielsNodeObj.getString("KFValues"));
        fiels.add(fielsNode);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // queue sort
    Collections.sort(fiels);

    // Copies each field's value onto the result node with the same id. This is a nested scan over
    // both lists, so when several fields share one id, the last match in sorted order wins. Nodes
    // without a match keep their unset value.
    for(ConsultationBean.Result rs : results){
      String kfiel_id = rs.getId();
      for(ConsultationBean.Fiels fiel : fiels){
        if(fiel.getId().equals(kfiel_id)){
          rs.setValue(fiel.getValue());
        }
      }
    }

    // dismain
    String dismainStr = result.getDismain();
    // If the dismain JSON fails partway, any fields already set stay and the rest keep the bean's
    // defaults.
    ConsultationBean.Dismain dismain = new ConsultationBean.Dismain();
    try {
      JSONObject dismainObj = new JSONObject(dismainStr);
      dismain.setKId(dismainObj.getString("KID"));
      dismain.setCreateDate(dismainObj.getString("Creat_DT"));
      dismain.setState(dismainObj.getInt("State"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    consultationBean.setDismain(dismain);
    consultationBean.setResult(results);
    consultationBean.setFiels(fiels);

    // 先判断 状态
    int state = consultationBean.getDismain().getState();
    switch (state) {
      case 0: {     // 可编辑表单
        fillForm(consultationBean,true);
        break;
      }
      case 1: {     // 只读表单
        fillForm(consultationBean,false);
        break;
      }
      case 6: { // 展示详情
        List<ConsultationBean.Fiels> fielsList = consultationBean.getFiels();
        ArrayList<KeyValuePair> items = new ArrayList<>();

        // The first row is always the KId; after it comes one row per field, in sorted order.
        items.add(new KeyValuePair("问诊编号", consultationBean.getDismain().getKId()));
        for(ConsultationBean.Fiels fiel : fielsList){
          items.add(new KeyValuePair(fiel.getCaption(),fiel.getValue()));
        }

        // A freshly generated view id gives this title bar an id that no form node uses.
        mainFormBuilder.addTitleBar(String.valueOf(View.generateViewId()), "问诊详情",16);
        KeyValueListAdapter kvAdapter = new KeyValueListAdapter(items,this);
        mainFormBuilder.addAdapterRecyclerView(kvAdapter);
        break;
      }
      case 9:{
        // The two arguments are a top and a bottom spacing, converted from dp to pixels.
        mainFormBuilder.addSpacedTextView("问诊单已删除",28,DensityUtils.dpToPx(150.0F),DensityUtils.dpToPx(20.0F));
        mainFormBuilder.addSpacedTextView("请联系家医助理",20,DensityUtils.dpToPx(20.0F),0);
        break;
      }
    }
  }

  @Override
  public void showTemplateError(String msg) {
      ToastUtils.show("提交成功");
      App.instance2.close(getActivity());
  }

  @Override
  public boolean useEventBus() {
    return false;
  }

}
