/*
 * Reads a record id from the launching intent and requests its detail through ReportPresenter.
 * showScalars parses the JSON strings of the answer into a ConsultationBean made of field
 * definitions, stored values merged into them by id, a dismain header with a State, and photo
 * names. The State chooses what FormBuilder appends into mainLayout, and it is also kept in
 * dismainState so Back can act according to the State. In the editable form, photos picked under
 * request code 188 are uploaded one at a time, and each returned file name is appended to
 * mediaList, the list the grid adapter shares. The receiver registered in initView is released in
 * onDestroy.
 */
package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import app.ui.callbacks.FeedBackImageCallbacks;
import app.ui.callbacks.FeedBackListCallbacks;
import app.ui.callbacks.FeedBackListFinishReceiver;
import app.ui.callbacks.MultiActionListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseActivity2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.util2.DensityUtils;
import app.util2.StringUtils;

import org.dorravio.core.net.upload.UploadClient;
import org.dorravio.core.utils.ImageUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.form.FormBuilder;

import app.camera.CallbackTask;
import app.camera.RxUtils;

import app.api2.OrderService;
import app.api2.ScalarsView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import app.presenter.ReportPresenter;
import app.presenter.DetailedScalarsCallback;
import app.presenter.UploadCallback;

import mvp.BasePresenter;

/**
 * Loads a feedback form by id (the "id" extra) and renders it by its State: an editable form with
 * photos (0), the same read-only (1), a key/value detail list with the photos (2) or a deleted
 * notice (9). Submitting goes through CallbackTask (ClickDispatcher, kind 5).
 */
@SuppressLint("NonConstantResourceId")
public class FeedBackListActivity extends BaseActivity2
        implements ScalarsView {

    /** Read from the "id" extra; used in the detail request, the header and the submit. */
    public String recordId;
    /**
     * A FeedBackListFinishReceiver built with this activity. It is registered in initView and
     * unregistered in onDestroy.
     */
    public BroadcastReceiver resultReceiver;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainLayout)
    public LinearLayout mainLayout;
    @BindView(R.id.mainLayout2)
    public LinearLayout mainLayout2;
    @BindView(R.id.mainScrollView)
    public NestedScrollView mainScrollView;
    @BindView(R.id.drugList)
    public RecyclerView drugList;

    /**
     * Created in initData over mainLayout. Every widget this screen shows (header, fields, photo
     * grid, submit button) is appended through it, so nothing can be rendered before initData
     * runs.
     */
    public FormBuilder formBuilder;
    /** The form's photos: the stored ones, then each one uploaded here. */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Created only in buildForm, so it exists only for States 0 and 1, and only after the detail
     * has been parsed.
     */
    public GridImageAdapter imageAdapter;
    /** The last State parsed from dismain; 0 until data arrives. */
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
    public void initView() {
        // If the id is missing or empty, an error toast is shown and the screen finishes. initData
        // repeats the check, so no detail request is sent without an id.
        recordId = getIntent().getStringExtra("id");
        if (StringUtils.isEmpty(recordId)) {
            ToastUtils.showError();
            App app = App.instance;
            Activity activity = getActivity();
            Objects.requireNonNull(app);
            activity.finish();
        }
        setToolbar(mainToolbar, null, R.color.white);
        resultReceiver = new FeedBackListFinishReceiver(FeedBackListActivity.this);
        // The receiver only gets broadcasts whose action equals this exact string.
        IntentFilter filter = new IntentFilter("public static final");
        registerOwnReceiver(resultReceiver, filter);
    }

    @Override
    public void initData() {
        formBuilder = new FormBuilder(this, mainLayout);
        if (StringUtils.isEmpty(recordId)) {
            return;
        }
        // The presenter's model is cast to OrderService for the detail call. The response stream
        // is handed to a DetailedScalarsCallback built on the same presenter and its context.
        ReportPresenter reportPresenter = (ReportPresenter) presenter;
        Observable<ResponseBody> call = ((OrderService) reportPresenter.getModel()).getOrderDetail(recordId);
        RxUtils.compose(reportPresenter.getView(), call)
                .subscribe(new DetailedScalarsCallback(reportPresenter, reportPresenter.getContext()));
    }

    @Override
    public void initListener() {
        // Scroll changes go to FeedBackListCallbacks with kind 0. buildForm uses the same class
        // with kind 1 for photo taps.
        mainScrollView.setOnScrollChangeListener(new FeedBackListCallbacks(FeedBackListActivity.this, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: a photo from the gallery or the camera (FeedBackPhotoChoiceListener); each one is
        // uploaded and comes back through showScalarMessage.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // buildForm assigns a new list to mediaList, so the adapter is pointed at the current
            // one again. showScalarMessage later appends to this same list.
            imageAdapter.mediaList = mediaList;
            for (LocalMedia media : picked) {
                // Each picked item's path is parsed as a Uri and resolved to a file path. Each
                // file starts its own upload with a new UploadCallback on the shared presenter.
                File file = new File(ImageUtils.getPathFromUri(this, Uri.parse(media.getPath())));
                UploadClient.getInstance("https://media.example/index.php/")
                        .upload("https://media.example/qiniu/examples/upload_simple_file3.php", file,
                                new UploadCallback((ReportPresenter) presenter));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with registerOwnReceiver in initView.
        unregisterReceiver(resultReceiver);
    }

    @Override
    public void onReturn() {
        // State 0 is both the editable State and the value before any data arrives. In that case
        // Back moves the whole task to the background and keeps this screen and its unsubmitted
        // form; any other State closes the screen.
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
     * A header with the record id, one widget per result entry in sorted order, the photo grid
     * (with an add tile when editable) and the submit button.
     */
    public final void buildForm(ConsultationBean consultationBean, boolean isCanEditor) {
        // The header uses the fixed id "000000" and shows the record id in its caption.
        formBuilder.addTitleBar("000000", "编号（" + recordId + "）", 16);
        for (ConsultationBean.Result data : consultationBean.getResult()) {
            // Type codes work as follows: 0 adds a title bar; 1, 2 and 9 add number inputs that
            // differ only in the two boolean flags; 6 adds a check-box group and 7 a radio group,
            // both built from the checklist. Any other type adds nothing.
            switch (data.getType()) {
                case 0:
                    formBuilder.addTitleBar(data.getId(), data.getCaption(), 16);
                    break;
                case 1:
                    formBuilder.addEditText(data.getId(), data.getCaption(), InputType.TYPE_CLASS_NUMBER,
                            true, data.getValue(), isCanEditor, false);
                    break;
                case 2:
                    formBuilder.addEditText(data.getId(), data.getCaption(), InputType.TYPE_CLASS_NUMBER,
                            false, data.getValue(), isCanEditor, false);
                    break;
                case 9:
                    formBuilder.addEditText(data.getId(), data.getCaption(), InputType.TYPE_CLASS_NUMBER,
                            true, data.getValue(), isCanEditor, true);
                    break;
                case 6: {
                    ArrayList<String> options = new ArrayList<>();
                    // The options are the KFValues strings of the checklist, kept in their JSON
                    // order.
                    for (ConsultationBean.Item item : data.getChecklist()) {
                        options.add(item.getValue());
                    }
                    formBuilder.addCheckBoxGroup(data.getId(), data.getCaption(), options, data.getValue(), isCanEditor);
                    break;
                }
                case 7: {
                    ArrayList<String> options = new ArrayList<>();
                    for (ConsultationBean.Item item : data.getChecklist()) {
                        options.add(item.getValue());
                    }
                    formBuilder.addRadioGroup(data.getId(), data.getCaption(), options, data.getValue(), isCanEditor);
                    break;
                }
            }
        }
        formBuilder.addTitleBar("000001", "化验单（仅供医生查看）", 16);
        // The grid list is rebuilt from the stored photo names with the public media prefix,
        // replacing any earlier list.
        mediaList = new ArrayList<>();
        for (String path : consultationBean.getPhoto()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("https://media.example/public/" + path);
            mediaList.add(localMedia);
        }
        imageAdapter = new GridImageAdapter(this);
        // An editable form allows up to 9 photos. A read-only form is capped at the stored count,
        // so 3 stored photos give maxImageCount 3.
        imageAdapter.maxImageCount = isCanEditor ? 9 : mediaList.size();
        imageAdapter.mediaList = mediaList;
        // Taps on the add tile go to FeedBackImageCallbacks with kind 0 when the form is editable,
        // and to the shared MultiActionListener.CHAT otherwise.
        if (isCanEditor) {
            imageAdapter.addListener = new FeedBackImageCallbacks(FeedBackListActivity.this, 0);
        } else {
            imageAdapter.addListener = MultiActionListener.CHAT;
        }
        imageAdapter.itemClickListener = new FeedBackListCallbacks(FeedBackListActivity.this, 1);
        formBuilder.addFullyGridRecyclerView(imageAdapter);
        // CallbackTask receives this activity and the parsed bean, and isCanEditor is passed to
        // the builder along with it.
        formBuilder.addSubmitButton("提交", new CallbackTask(FeedBackListActivity.this, consultationBean), isCanEditor);
    }

    @Override
    public void showScalars(BaseScalarsBean result) {
        ConsultationBean consultationBean = new ConsultationBean();
        ArrayList<ConsultationBean.Result> data_result = new ArrayList<>();
        try {
            // getResult holds the field definitions as a JSON array. A JSONException stops the
            // loop at the failing entry, but the entries already added are kept and the screen is
            // built from them.
            JSONArray jsonArray = new JSONArray(result.getResult());
            for (int i = 0; i < jsonArray.length(); i++) {
                ConsultationBean.Result result1 = new ConsultationBean.Result();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                result1.setId(jsonObject.getString("KFiel_ID"));
                result1.setCaption(jsonObject.getString("KFiel_ShowCaption"));
                result1.setOrder(jsonObject.getInt("KOrder"));
                result1.setDisId(jsonObject.getString("KDis_ID"));
                result1.setType(jsonObject.getInt("KFiel_Type"));
                if (jsonObject.has("checklist")) {
                    JSONArray checklist = jsonObject.getJSONArray("checklist");
                    ArrayList<ConsultationBean.Item> itemVoList = new ArrayList<>();
                    for (int k = 0; k < checklist.length(); k++) {
                        ConsultationBean.Item item = new ConsultationBean.Item();
                        item.setValue(checklist.getJSONObject(k).getString("KFValues"));
                        itemVoList.add(item);
                    }
                    result1.setChecklist(itemVoList);
                }
                data_result.add(result1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The definitions are sorted by ConsultationBean.Result's own ordering, and buildForm adds
        // widgets in that order.
        Collections.sort(data_result);
        ArrayList<ConsultationBean.Fiels> data_fiels = new ArrayList<>();
        try {
            // getFiels holds the stored answers, with the same keys as the definitions plus
            // KFValues.
            JSONArray jsonArray = new JSONArray(result.getFiels());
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
        Collections.sort(data_fiels);
        // Each definition takes the value of every stored entry with the same id, so with
        // duplicate ids the last one in sorted order wins. For example, with definitions A and B
        // and stored values only for B, A keeps no value and B gets B's KFValues.
        for (ConsultationBean.Result bean : data_result) {
            for (ConsultationBean.Fiels fiels : data_fiels) {
                if (fiels.getId().equals(bean.getId())) {
                    bean.setValue(fiels.getValue());
                }
            }
        }
        ConsultationBean.Dismain dismain = new ConsultationBean.Dismain();
        try {
            // dismain is a single object, and its State, read last, decides the rendering below.
            // If an earlier key fails to parse, State is never set from the JSON.
            JSONObject jsonObject = new JSONObject(result.getDismain());
            dismain.setKId(jsonObject.getString("KID"));
            dismain.setCreateDate(jsonObject.getString("Creat_DT"));
            dismain.setState(jsonObject.getInt("State"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<String> photos = new ArrayList<>();
        // Photos are optional. An empty string gives an empty list; otherwise each entry's
        // FileName is kept as a relative name, and the public prefix is added where it is shown.
        if (!StringUtils.isEmpty(result.getPhoto())) {
            try {
                JSONArray jsonArray = new JSONArray(result.getPhoto());
                for (int i = 0; i < jsonArray.length(); i++) {
                    photos.add(jsonArray.getJSONObject(i).getString("FileName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        consultationBean.setDismain(dismain);
        consultationBean.setResult(data_result);
        consultationBean.setFiels(data_fiels);
        consultationBean.setPhoto(photos);
        // The State is stored before rendering so that onReturn can choose between backgrounding
        // and finishing.
        dismainState = dismain.getState();
        switch (dismainState) {
            case 0:
                buildForm(consultationBean, true);
                break;
            case 1:
                buildForm(consultationBean, false);
                break;
            case 2: {
                // The detail list starts with the record id and then lists every stored entry by
                // caption and value, in sorted order; the definitions are not used here.
                ArrayList<KeyValuePair> resultValues = new ArrayList<>();
                resultValues.add(new KeyValuePair("编号", dismain.getKId()));
                for (ConsultationBean.Fiels fiels : data_fiels) {
                    resultValues.add(new KeyValuePair(fiels.getCaption(), fiels.getValue()));
                }
                // View.generateViewId supplies a fresh id for this title bar, unlike the fixed
                // "000000" and "000001" used elsewhere.
                formBuilder.addTitleBar(String.valueOf(View.generateViewId()), "详情", 16);
                formBuilder.addAdapterRecyclerView(new KeyValueListAdapter(resultValues, this));
                formBuilder.addTitleBar("000001", "化验单（仅供医生查看）", 16);
                ArrayList<String> photoUrls = new ArrayList<>();
                for (String path : photos) {
                    photoUrls.add("https://media.example/public/" + path);
                }
                // Photos here are full URLs in a BaseImageAdapter, and taps go to
                // FeedBackImageCallbacks with kind 1. No add tile or upload path exists in this
                // State.
                BaseImageAdapter photoAdapter = new BaseImageAdapter(photoUrls, 9);
                photoAdapter.itemListener = new FeedBackImageCallbacks(FeedBackListActivity.this, 1);
                formBuilder.addRecyclerView(photoAdapter);
                break;
            }
            case 9:
                // The spacings are given in dp and converted to pixels, so they scale with screen
                // density. Any State other than 0, 1, 2 or 9 renders nothing.
                formBuilder.addSpacedTextView("问诊单已删除", 28, DensityUtils.dp2px(150.0F), DensityUtils.dp2px(20.0F));
                formBuilder.addSpacedTextView("请联系家医助理", 20, DensityUtils.dp2px(20.0F), 0);
                break;
        }
    }

    /** The submit's answer (ReportStringCallback2): msg is ignored, the screen closes. */
    @Override
    public void showScalarError(String msg) {
        ToastUtils.show("提交成功");
        App app = App.instance;
        Activity activity = getActivity();
        Objects.requireNonNull(app);
        activity.finish();
    }

    /** An uploaded photo's file name (UploadCallback): added to the grid. */
    @Override
    public void showScalarMessage(String result) {
        // An empty name adds nothing.
        if (!StringUtils.isEmpty(result)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("https://media.example/public/" + result);
            // The item is added to the very list the adapter holds, as assigned in buildForm and
            // again in onActivityResult, so notifyDataSetChanged shows the new photo.
            mediaList.add(localMedia);
            imageAdapter.notifyDataSetChanged();
        }
    }
}
