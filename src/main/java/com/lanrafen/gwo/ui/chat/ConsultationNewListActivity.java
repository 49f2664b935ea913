/*
 * Loads one consultation record by id and renders it as a form whose form depends on the record's
 * state. initView reads the id from the "id" extra, sets the toolbar and registers a broadcast
 * receiver. initData creates the FormBuilder over mainLayout and sends the detail request through
 * ReportPresenter. The activity implements ScalarsView, and showScalars parses the reply into a
 * ConsultationBean, then chooses an editable or read-only form, a key/value list, or a deletion
 * notice. The parsed state is kept in dismainState, which onReturn reads to decide how leaving the
 * screen works.
 */
package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import toast.ToastUtils;

import butterknife.BindView;

import app.ui.callbacks.ConsultationNewListFinishReceiver;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.bean.KeyValuePair;

import app.base.BaseActivity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.util2.DensityUtils;
import app.util2.StringUtils;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.form.FormBuilder;

import app.camera.CallbackTask;
import app.camera.UiEventDispatcher;
import app.camera.RxUtils;

import app.api2.OrderService;
import app.api2.ScalarsView;

import io.reactivex.Observable;

import app.presenter.ReportPresenter;
import app.presenter.ScalarsCallback;

import mvp.BasePresenter;

@SuppressLint("NonConstantResourceId")
public class ConsultationNewListActivity extends BaseActivity2
        implements ScalarsView {

    /**
     * Filled from the "id" intent extra in initView. initData sends no request while it is empty,
     * and buildForm shows it in the header title.
     */
    public String consultationId;
    /**
     * Registered in initView and unregistered in onDestroy. The receiver is constructed with this
     * activity.
     */
    public BroadcastReceiver resultReceiver;
    @BindView(R.id.mainLayout)
    public LinearLayout mainLayout;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.mainScrollView)
    public NestedScrollView mainScrollView;

    /**
     * Created in initData before any request is sent. showScalars and buildForm append every
     * title, input, list and button to mainLayout through it.
     */
    public FormBuilder formBuilder;
    /**
     * Copied from the dismain State in showScalars and 0 until a reply arrives. onReturn moves the
     * task to the back for 0 and finishes the activity for any other value.
     */
    public int dismainState = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void initData() {
        // The builder is created before the empty-id check, so it exists even when the method
        // returns without sending a request.
        formBuilder = new FormBuilder(this, mainLayout);
        if (StringUtils.isEmpty(consultationId)) {
            return;
        }
        // The cast holds because createPresenter returns a ReportPresenter. The model is cast to
        // OrderService to get the detail call for consultationId.
        ReportPresenter reportPresenter = (ReportPresenter) presenter;
        Observable<ResponseBody> call = ((OrderService) reportPresenter.getModel()).getOrderDetail(consultationId);
        // The request is wrapped with the presenter's view and subscribed with a ScalarsCallback
        // built from the same presenter and its context.
        RxUtils.compose(reportPresenter.getView(), call)
                .subscribe(new ScalarsCallback(reportPresenter, reportPresenter.getContext()));
    }


    @Override
    public void initView() {
        //获取问诊单编号
        consultationId = getIntent().getStringExtra("id");
        // An empty id shows an error toast and finishes the activity, but the rest of initView
        // still runs, so the toolbar and receiver are set up anyway.
        if (StringUtils.isEmpty(consultationId)) {
            ToastUtils.showError();
            App app = App.instance;
            Activity activity = getActivity();
            // This throws NullPointerException if App.instance is null. Otherwise the app object
            // is not used.
            Objects.requireNonNull(app);
            activity.finish();
        }
        setToolbar(mainToolbar, "寻医问诊表", R.color.white);
        //注册广播接收器
        resultReceiver = new ConsultationNewListFinishReceiver(ConsultationNewListActivity.this);
        // The receiver gets only broadcasts whose action is exactly this string.
        IntentFilter filter = new IntentFilter("public static final");
        registerOwnReceiver(resultReceiver, filter);
    }

    @Override
    public void initListener() {
        /* NestedScrollView接受滚动监听 */
        mainScrollView.setOnScrollChangeListener(
                new UiEventDispatcher(ConsultationNewListActivity.this));
    }


    /**
     * Appends a header with the id, then one widget per Result in list order, then the submit
     * button. isCanEditor goes to every input and to the button. Result types other than 0, 1, 2,
     * 6, 7 and 9 add nothing. showScalars calls this with the already sorted, value-filled bean.
     */
    public final void buildForm(ConsultationBean consultationBean, boolean isCanEditor) {
        List<ConsultationBean.Result> results = consultationBean.getResult();

        // The header uses the fixed id "000000". For consultationId "123", the title reads
        // 编号（123）, with full-width parentheses.
        formBuilder.addTitleBar("000000", "编号（" + consultationId + "）", 16);
        for (ConsultationBean.Result data : results) {
            switch (data.getType()) {
                case 0://标题
                    formBuilder.addTitleBar(data.getId(),
                            data.getCaption(),
                            16);
                    break;
                // Cases 1, 2 and 9 all pass TYPE_CLASS_NUMBER. They differ only in the fourth
                // argument (true, false, true) and the last argument (true only for case 9).
                case 1://纯数字
                    formBuilder.addEditText(data.getId(),
                            data.getCaption(),
                            InputType.TYPE_CLASS_NUMBER,
                            true,
                            data.getValue(),
                            isCanEditor,
                            false
                    );
                    break;
                case 2://普通文本
                    formBuilder.addEditText(data.getId(),
                            data.getCaption(),
                            InputType.TYPE_CLASS_NUMBER,
                            false,
                            data.getValue(),
                            isCanEditor,
                            false
                    );
                    break;
                case 9://多行文本
                    formBuilder.addEditText(data.getId(),
                            data.getCaption(),
                            InputType.TYPE_CLASS_NUMBER,
                            true,
                            data.getValue(),
                            isCanEditor,
                            true
                    );
                    break;
                case 6://复选框
                    // Only each checklist item's value string is passed on, in list order. This
                    // case requires a checklist, which showScalars sets only when the JSON item
                    // has a "checklist" key.
                    ArrayList<String> optionCheck = new ArrayList<>();
                    List<ConsultationBean.Item> checklistDrug = data.getChecklist();
                    for (ConsultationBean.Item item : checklistDrug) {
                        optionCheck.add(item.getValue());
                    }
                    formBuilder.addCheckBoxGroup(data.getId(),
                            data.getCaption(),
                            optionCheck,
                            data.getValue(),
                            isCanEditor
                    );
                    break;
                case 7://单选下拉框
                    // Built the same way as the checkbox options, but the list goes to a radio
                    // group.
                    ArrayList<String> optionRadio = new ArrayList<>();
                    List<ConsultationBean.Item> checklistAge = data.getChecklist();
                    for (ConsultationBean.Item item : checklistAge) {
                        optionRadio.add(item.getValue());
                    }
                    formBuilder.addRadioGroup(data.getId(),
                            data.getCaption(),
                            optionRadio,
                            data.getValue(),
                            isCanEditor
                    );
                    break;
            }
        }
        // The CallbackTask holds this activity and the whole bean. The button is passed
        // isCanEditor like the inputs.
        formBuilder.addSubmitButton("提交", new CallbackTask(ConsultationNewListActivity.this, consultationBean), isCanEditor);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerOwnReceiver call in initView.
        unregisterReceiver(resultReceiver);
    }


    @Override
    public void onReturn() {
        //根据问诊单状态返回
        if (dismainState == 0) {
            moveTaskToBack(true);
        } else {
            App app = App.instance;
            Activity activity = getActivity();
            Objects.requireNonNull(app);
            activity.finish();
        }
    }

    /**
     * Parses three JSON strings from the reply: result is the field list, fiels holds the field
     * values and dismain is the header record. It then merges values into the fields and renders
     * by state. A JSONException stops parsing only that one string: entries parsed before the bad
     * one are kept, and the later steps still run.
     */
    @Override
    public void showScalars(BaseScalarsBean result) {
        ConsultationBean consultationBean = new ConsultationBean();
        /* 数据获取 */
        ArrayList<ConsultationBean.Result> data_result = new ArrayList<>();
        String result_string = result.getResult();
        try {
            JSONArray jsonArray = new JSONArray(result_string);
            for (int i = 0; i < jsonArray.length(); i++) {
                ConsultationBean.Result result1 = new ConsultationBean.Result();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                result1.setId(jsonObject.getString("KFiel_ID"));
                result1.setCaption(jsonObject.getString("KFiel_ShowCaption"));
                // KOrder is read as an int, and the Collections.sort calls below order entries by
                // each bean's compareTo.
                result1.setOrder(jsonObject.getInt("KOrder"));
                result1.setDisId(jsonObject.getString("KDis_ID"));
                result1.setType(jsonObject.getInt("KFiel_Type"));
                /* 获取item子集 */
                if (jsonObject.has("checklist")) {
                    JSONArray checklist = jsonObject.getJSONArray("checklist");
                    ArrayList<ConsultationBean.Item> itemVoList = new ArrayList<>();
                    for (int k = 0; k < checklist.length(); k++) {
                        ConsultationBean.Item item = new ConsultationBean.Item();
                        JSONObject wxPayParams = checklist.getJSONObject(k);
                        item.setValue(wxPayParams.getString("KFValues"));
                        itemVoList.add(item);
                    }
                    result1.setChecklist(itemVoList);
                }
                data_result.add(result1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //排序
        Collections.sort(data_result);
        //数据获取
        ArrayList<ConsultationBean.Fiels> data_fiels = new ArrayList<>();
        String fiels_string = result.getFiels();
        try {
            JSONArray jsonArray = new JSONArray(fiels_string);
            for (int i = 0; i < jsonArray.length(); i++) {
                ConsultationBean.Fiels fiels = new ConsultationBean.Fiels();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                fiels.setId(jsonObject.getString("KFiel_ID"));
                fiels.setCaption(jsonObject.getString("KFiel_ShowCaption"));
                fiels.setOrder(jsonObject.getInt("KOrder"));
                fiels.setType(jsonObject.getInt("KFiel_Type"));
                fiels.setDisId(jsonObject.getString("KDis_ID"));
                fiels.setValue(jsonObject.getString("KFValues"));
                data_fiels.add(fiels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //排序
        Collections.sort(data_fiels);
        //给问诊单result表格 填充Values
        for (ConsultationBean.Result bean : data_result) {
            String kfielId = bean.getId();
            for (ConsultationBean.Fiels fiels : data_fiels) {
                if (fiels.getId().equals(kfielId)) {
                    bean.setValue(fiels.getValue());
                }
            }
        }
        //问诊单主表
        String dismain_string = result.getDismain();
        ConsultationBean.Dismain dismain = new ConsultationBean.Dismain();
        try {
            JSONObject jsonObject = new JSONObject(dismain_string);
            dismain.setKId(jsonObject.getString("KID"));
            dismain.setCreateDate(jsonObject.getString("Creat_DT"));
            dismain.setState(jsonObject.getInt("State"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        consultationBean.setDismain(dismain);
        //一个数据集
        consultationBean.setResult(data_result);
        consultationBean.setFiels(data_fiels);
        // The state is saved before rendering, so onReturn acts on the most recent reply.
        dismainState = consultationBean.getDismain().getState();
        // States other than 0, 1, 2 and 9 add nothing to the layout.
        switch (dismainState) {
            case 0:
                //可编辑
                buildForm(consultationBean, true);
                break;
            case 1:
                //不可编辑
                buildForm(consultationBean, false);
                break;
            case 2:
                //回显详情 不可编辑
                List<ConsultationBean.Fiels> result2 = consultationBean.getFiels();
                ArrayList<KeyValuePair> resultValues = new ArrayList<>();
                resultValues.add(new KeyValuePair("问诊编号", consultationBean.getDismain().getKId()));
                for (ConsultationBean.Fiels fiels : result2) {
                    resultValues.add(new KeyValuePair(fiels.getCaption(), fiels.getValue()));
                }
                // A freshly generated view id serves as this title bar's id, because no field id
                // applies here.
                formBuilder.addTitleBar(String.valueOf(View.generateViewId()), "问诊详情", 16);
                formBuilder.addAdapterRecyclerView(new KeyValueListAdapter(resultValues, this));
                break;
            case 9:
                //被删除时 不可编辑
                formBuilder.addSpacedTextView("问诊单已删除", 28, DensityUtils.dp2px(150.0F), DensityUtils.dp2px(20.0F));
                formBuilder.addSpacedTextView("请联系家医助理", 20, DensityUtils.dp2px(20.0F), 0);
                break;
        }
    }

    /**
     * Every error callback shows the same toast and finishes the activity. msg is not read.
     */
    @Override
    public void showScalarError(String msg) {
        ToastUtils.show("提交成功");
        App app = App.instance;
        Activity activity = getActivity();
        Objects.requireNonNull(app);
        activity.finish();
    }

    /**
     * Messages are not handled here.
     */
    @Override
    public void showScalarMessage(String msg) {

    }
}
