/*
 * Shows one consultation record, chosen by the "id" intent extra, and picks its layout from the
 * record's state. initView checks the id and registers a finish receiver; initData creates the
 * FormBuilder on mainLayout and requests the record through ReportPresenter and
 * DetailedScalarsCallback. As a ScalarsView, showScalars receives the record as JSON strings,
 * parses them into a ConsultationBean and renders an editable or read-only form, a read-only
 * summary with plan texts, a deleted notice, or nothing. Picked photos are uploaded in
 * onActivityResult, and showScalarMessage appends each returned photo name to the mediaList shared
 * with photoAdapter.
 */
package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import androidx.core.widget.NestedScrollView;

import app.api.TokenApiClient;
import app.api2.ScalarsView;
import app.camera.CallbackTask;
import app.camera.RxUtils;
import app.presenter.ReportPresenter;
import app.presenter.DetailedScalarsCallback;
import app.presenter.UploadCallback;
import app.ui.callbacks.ConsultationImageCallbacks;
import app.ui.callbacks.ConsultationListCallbacks;
import app.ui.callbacks.ConsultationListFinishReceiver;
import app.ui.callbacks.MultiActionListener;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseActivity2;
import mvp.BasePresenter;
import org.dorravio.core.net.upload.UploadClient;
import org.dorravio.core.utils.ImageUtils;
import app.util2.DensityUtils;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import toast.ToastUtils;
import app.form.FormBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class ConsultationListActivity extends BaseActivity2 implements ScalarsView {

    public static final int INITIAL_STATE = 0;

    @BindView
    public Toolbar mainToolbar;
    @BindView
    public LinearLayout mainLayout;
    @BindView
    public LinearLayout mainLayout2;
    @BindView
    public NestedScrollView mainScrollView;
    @BindView
    public RecyclerView drugList;
    
    /**
     * Registered in initView and removed in onDestroy; it stays null when initView returns early
     * on an empty id, which the null check in onDestroy covers.
     */
    public BroadcastReceiver resultReceiver;
    /**
     * Created in initData on mainLayout; every row built by renderForm and showScalars is appended
     * to it, so both rely on initData having run first.
     */
    public FormBuilder formBuilder;
    /**
     * Same list object as photoAdapter.mediaList once renderForm has run; showScalarMessage adds
     * to it and then refreshes the adapter, so replacing one without the other would desync the
     * grid.
     */
    public List<LocalMedia> mediaList;
    public GridImageAdapter photoAdapter;
    public String consultationId;
    /**
     * Last state read in showScalars; onReturn treats 0, also the value before any data arrives,
     * as the case that keeps the activity alive.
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
    public void initView() {

        consultationId = getIntent().getStringExtra("id");

        // An empty id shows an error toast and finishes before the receiver is registered, leaving
        // resultReceiver null.
        if(StringUtils.isEmpty(consultationId)) {
            ToastUtils.showError();
            getActivity().finish();
            return;
        }

        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "问诊单");
        StatusBarUtils.setToolbarPadding(this, mainToolbar);

        resultReceiver = new ConsultationListFinishReceiver(this);
        // The receiver is later released in onDestroy with unregisterReceiver.
        registerOwnReceiver(resultReceiver, new IntentFilter("public static final"));
    }

    @Override
    public void initData() {
        // formBuilder is created before the id check below, so it exists even when no request is
        // sent.
        formBuilder = new FormBuilder(this, mainLayout);

        // Repeats initView's check so no request is sent with an empty id, even when initView has
        // already called finish().
        if(StringUtils.isEmpty(consultationId)) {
            return;
        }

        // The cast holds because createPresenter always returns a ReportPresenter.
        ReportPresenter consultationPresenter = (ReportPresenter) presenter;
        Observable<ResponseBody> observable = TokenApiClient.getInstance().getFieldDetail(consultationId);
        // The record's body is handed to a DetailedScalarsCallback built from the same presenter
        // and its context.
        RxUtils.compose(consultationPresenter.getView(), observable)
                .subscribe(new DetailedScalarsCallback(consultationPresenter, consultationPresenter.getContext()));
    }

    @Override
    public void initListener() {
        // ConsultationListCallbacks is built with 0 here for scrolling, and with 1 in renderForm
        // as the image item listener.
        mainScrollView.setOnScrollChangeListener(new ConsultationListCallbacks(this, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择返回
        if(resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // photoAdapter and mediaList are set only by renderForm, so this requires the form to
            // have been rendered; the adapter is pointed back at mediaList before the uploads
            // start.
            photoAdapter.mediaList = mediaList;
            for(LocalMedia localMedia : localMediaList) {
                // Each picked item's path is parsed as a Uri and resolved by ImageUtils to a local
                // file path, which is what gets uploaded.
                File file = new File(
                        ImageUtils.getPathFromUri(this, Uri.parse(localMedia.getPath()))
                );
                ReportPresenter consultationPresenter = (ReportPresenter) presenter;
                // One upload starts per picked image, each with its own UploadCallback on the
                // presenter; the grid does not change here, new names are appended in
                // showScalarMessage.
                UploadClient.getInstance("http://203.0.113.10:10087/index.php/")
                        .upload("http://203.0.113.10:10087/qiniu/examples/upload_simple_file3.php", file,
                                new UploadCallback(consultationPresenter));
            }
        }
    }

    @Override
    public void onReturn() {
        // State 0, the editable form, sends the whole task to the background and keeps this
        // activity; any other state finishes it.
        if(dismainState == 0) {
            moveTaskToBack(true);
        }else {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
    }

    // =============================================================================================

    public final void renderForm(ConsultationBean consultation, boolean clickable) {

        // Called by showScalars for states 0 and 1, with clickable true only for 0; clickable
        // reaches every input, the image add action and the submit button. Rows are added in this
        // order: a header with consultationId, one row per field, the lab photo header, the image
        // grid, then submit. It relies on the result and photo lists being non-null, which
        // showScalars always sets.
        List<ConsultationBean.Result> fieldList = consultation.getResult();
        List<String> photoPaths = consultation.getPhoto();

        formBuilder.addTitleBar("000000", "问诊编号（" + consultationId + "）", 16);

        for(ConsultationBean.Result field : fieldList) {
            // Types 0, 1, 6 and 7 each add one row, and any other type adds nothing. Values are
            // the saved answers copied in showScalars, so a type 6 or 7 group opens with its saved
            // choice.
            switch (field.getType()) {
                case 0:
                    // label
                    formBuilder.addTitleBar(field.getId(), field.getCaption(), 16);
                    break;
                case 1:
                    // edit
                    formBuilder.addEditText(
                            field.getId(),
                            field.getCaption(),
                            2,
                            true,
                            field.getValue(),
                            clickable,
                            false
                    );
                    break;
                case 6:
                    // multi
                    ArrayList<String> optionsMulti = new ArrayList<>();
                    // Type 6 and 7 fields need a checklist, and showScalars only sets one when the
                    // field's JSON object has a "checklist" key.
                    for(ConsultationBean.Item item : field.getChecklist()) {
                        optionsMulti.add(item.getValue());
                    }
                    formBuilder.addCheckBoxGroup(
                            field.getId(),
                            field.getCaption(),
                            optionsMulti,
                            field.getValue(),
                            clickable
                    );
                    break;
                case 7:
                    // single
                    ArrayList<String> optionsSingle = new ArrayList<>();
                    for(ConsultationBean.Item item : field.getChecklist()) {
                        optionsSingle.add(item.getValue());
                    }
                    formBuilder.addRadioGroup(
                            field.getId(),
                            field.getCaption(),
                            optionsSingle,
                            field.getValue(),
                            clickable
                    );
                    break;
                default:
                    break;
            }
        }

        formBuilder.addTitleBar("000001", "化验单（仅供医生查看）", 16);

        List<LocalMedia> tempList = new ArrayList<>();
        // Stored names are turned into full server paths wrapped in LocalMedia; mediaList is
        // replaced by this new list on every call, not extended.
        for(String path : photoPaths) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("http://203.0.113.10:10087/public/" + path);
            tempList.add(localMedia);
        }
        mediaList = tempList;

        final GridImageAdapter imageAdapter = new GridImageAdapter(this);
        // The grid accepts at most 9 images.
        imageAdapter.maxImageCount = 9;
        imageAdapter.mediaList = mediaList;
        // Only the editable form gets ConsultationImageCallbacks as its add listener; a read-only
        // form gets the shared MultiActionListener.CHAT.
        imageAdapter.addListener = clickable ? new ConsultationImageCallbacks(this, 0) : MultiActionListener.CHAT;
        imageAdapter.itemClickListener = new ConsultationListCallbacks(this, 1);
        photoAdapter = imageAdapter;

        formBuilder.addFullyGridRecyclerView(photoAdapter);

        // The submit task receives the whole consultation; clickable is passed through as for the
        // inputs.
        formBuilder.addSubmitButton("提交问诊单", new CallbackTask(this, consultation), clickable);
    }

    // =============================================================================================

    @Override
    public void showScalars(BaseScalarsBean data) {
        // Each labelled block parses one JSON string. A JSONException is only printed, and the
        // block keeps whatever it parsed before the failure, so later blocks still run. For
        // example, if the third of five entries is bad, the list holds two.
        ConsultationBean consultation = new ConsultationBean();

        // =============================================

        // result sub
        List<ConsultationBean.Result> liR = new ArrayList<>();
        mock$Result : {
            String mockResult;
            mockResult = data.getResult();

            JSONArray ja;

            try {
                // Each entry becomes a Result with id, caption, order, dis id and type, plus the
                // KFValues strings of its checklist when one is present.
                ja = new JSONArray(mockResult);
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    ConsultationBean.Result temp = new ConsultationBean.Result();
                    temp.setId(jo.getString("KFiel_ID"));
                    temp.setCaption(jo.getString("KFiel_ShowCaption"));
                    temp.setOrder(jo.getInt("KOrder"));
                    temp.setDisId(jo.getString("KDis_ID"));
                    temp.setType(jo.getInt("KFiel_Type"));
                    if(jo.has("checklist")) {
                        // inner
                        JSONArray clja = jo.getJSONArray("checklist");
                        List<ConsultationBean.Item> chl = new ArrayList<>();
                        for (int j = 0; j < clja.length(); j++) {
                            ConsultationBean.Item temp2 = new ConsultationBean.Item();
                            temp2.setValue(
                                    clja.getJSONObject(j).getString("KFValues")
                            );
                            chl.add(temp2);
                        }
                        temp.setChecklist(chl);

                    }
                    liR.add(temp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Results are sorted by their own natural ordering, which sets the row order in
            // renderForm.
            Collections.sort(liR);
        }


        // =============================================

        // result base
        List<ConsultationBean.Fiels> liT = new ArrayList<>();
        mock$Base : {

            String mockT;
            // Holds the saved answers with the same keys as the results plus KFValues; these
            // supply both the form values and the state 6 summary rows.
            mockT = data.getFiels();

            JSONArray jaT;

            try {
                jaT = new JSONArray(mockT);
                for (int i = 0; i < jaT.length(); i++) {
                    ConsultationBean.Fiels temp = new ConsultationBean.Fiels();
                    JSONObject jo = jaT.getJSONObject(i);
                    temp.setId(jo.getString("KFiel_ID"));
                    temp.setCaption(jo.getString("KFiel_ShowCaption"));
                    temp.setOrder(jo.getInt("KOrder"));
                    temp.setType(jo.getInt("KFiel_Type"));
                    temp.setDisId(jo.getString("KDis_ID"));
                    temp.setValue(jo.getString("KFValues"));
                    liT.add(temp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The sorted order of liT is the order of the summary rows for state 6.
            Collections.sort(liT);
        }

        // =============================================

        // result total
        mock$Total : {
            // search two list, fill result into submit
            for(ConsultationBean.Result i : liR) {
                // Every saved entry whose id matches is copied in turn, so with duplicates the
                // last in sorted liT wins. For example, with entries A=x then A=y, field A ends
                // with y, and a field without any matching entry is left untouched.
                String id = i.getId();
                for(ConsultationBean.Fiels j : liT) {
                    if(j.getId().equals(id)) {
                        i.setValue(j.getValue());
                    }
                }
            }
        }

        // =============================================

        // dismain
        mock$DisMain : {

            String mockDis;
            mockDis = data.getDismain();

            // temp2 is set on the consultation even if parsing fails, so getDismain() below is
            // never null.
            ConsultationBean.Dismain temp2 = new ConsultationBean.Dismain();

            JSONObject jsa;

            try {
                jsa = new JSONObject(mockDis);

                temp2.setKId(jsa.getString("KID"));
                temp2.setCreateDate(jsa.getString("Creat_DT"));
                temp2.setState(jsa.getInt("State"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            consultation.setDismain(temp2);
        }

        // =============================================

        // photo
        mock$Photo : {
            String mockPh;
            // Only the FileName of each photo object is kept as a relative name; renderForm and
            // the state 6 branch add the server prefix.
            mockPh = data.getPhoto();

            List<String> liPh = new ArrayList<>();
            JSONArray jaPh;

            try {
                jaPh = new JSONArray(mockPh);
                for (int i = 0; i < jaPh.length(); i++) {
                    liPh.add(
                            jaPh.getJSONObject(i).getString("FileName")
                    );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set after the catch, so the photo list is always non-null, possibly empty.
            consultation.setPhoto(liPh);
        }

        consultation.setResult(liR);
        consultation.setFiels(liT);

        // =============================================

        mock$Plan : {
            String mockF;
            // A null plan string leaves an empty Plan. optString gives an empty string for a
            // missing key, so absent plan texts do not stop parsing.
            mockF = data.getFa();

            ConsultationBean.Plan plan = new ConsultationBean.Plan();
            if(mockF != null) {
                JSONObject joF;

                try {
                    joF = new JSONObject(mockF);
                    plan.setYstzfa(joF.optString("YSTZFA"));
                    plan.setYdfa(joF.optString("YDFA"));
                    plan.setBz(joF.optString("BZ"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            consultation.setPlan(plan);
        }

        // =============================================

        // below: render

        int formState = consultation.getDismain().getState();
        // Stored for onReturn, which decides between backgrounding and finishing.
        dismainState = formState;
        boolean clickable;
        // States 0 and 1 render the form, editable only for 0; 6 shows a read-only summary; 9
        // shows a deleted notice; 7, 8 and any other state add nothing.
        switch (formState) {
            case 0:
            case 1:
                clickable = formState == 0;
                renderForm(consultation, clickable);
                break;
            case 6:
                List<ConsultationBean.Fiels> item6info = consultation.getFiels();
                List<String> item6photo = consultation.getPhoto();

                // 将数据装箱。
                ArrayList<KeyValuePair> itemsId = new ArrayList<>();
                // The first row carries the record's KID, followed by one caption and value pair
                // per saved entry in liT's sorted order.
                itemsId.add(
                        new KeyValuePair(
                                "问诊编号",
                                consultation.getDismain().getKId()
                        )
                );

                for(ConsultationBean.Fiels item : item6info) {
                    itemsId.add(
                            new KeyValuePair(
                                    item.getCaption(),
                                    item.getValue()
                            )
                    );
                }

                // generateViewId gives this header a fresh id instead of one of the fixed ids the
                // other headers use.
                formBuilder.addTitleBar(
                        String.valueOf(View.generateViewId()),
                        "问诊详情",
                        16
                );

                KeyValueListAdapter detailAdapter = new KeyValueListAdapter(itemsId, this);
                formBuilder.addAdapterRecyclerView(detailAdapter);

                formBuilder.addTitleBar(
                        "000001", "化验单（仅供医生查看）", 16
                );

                List<String> photoList = new ArrayList<>();
                for(String i : item6photo) {
                    // Same prefix as in renderForm, but plain path strings go to BaseImageAdapter
                    // instead of LocalMedia objects.
                    photoList.add("http://203.0.113.10:10087/public/" + i);
                }

                // The image list here has no add action; taps on items go to
                // ConsultationImageCallbacks built with 1.
                final BaseImageAdapter imageView = new BaseImageAdapter(photoList, 9);
                formBuilder.addRecyclerView(imageView);

                imageView.itemListener = new ConsultationImageCallbacks(this, 1);

                // Each plan text is placed under its own header, in the order YDFA, YSTZFA, then
                // BZ.
                formBuilder.addTitleBar("000002", "治疗方案", 16);
                formBuilder.addTextView("000003", consultation.getPlan().getYdfa(), 14);

                formBuilder.addTitleBar("000004", "饮食运动方案", 16);
                formBuilder.addTextView("000005", consultation.getPlan().getYstzfa(), 14);

                formBuilder.addTitleBar("000006", "备注", 16);
                formBuilder.addTextView("000007", consultation.getPlan().getBz(), 14);

                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                // dp2px converts the top and bottom spacings, so the notice is placed the same on
                // screens of any density.
                formBuilder.addSpacedTextView("问诊单已删除", 28, DensityUtils.dp2px(150.0F), DensityUtils.dp2px(20.0F));
                formBuilder.addSpacedTextView("请联系家医助理", 20, DensityUtils.dp2px(20.0F), 0);
                break;
            default:
                break;
        }


    }

    // ==============================

    @Override
    public void showScalarMessage(String photoName) {
        // An empty name is ignored. Otherwise the name gets the same server prefix, is appended to
        // mediaList and the grid is refreshed; this needs renderForm to have run so that mediaList
        // and photoAdapter exist.
        if (!StringUtils.isEmpty(photoName)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("http://203.0.113.10:10087/public/" + photoName);
            mediaList.add(localMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showScalarError(String result) {
        ToastUtils.show("提交成功");
        getActivity().finish();
    }

}
