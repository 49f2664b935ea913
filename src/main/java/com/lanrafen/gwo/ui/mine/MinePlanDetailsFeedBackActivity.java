/*
 * Shows the details of one plan: it reads an id from the launching intent, requests the plan's
 * record through the presenter's model, and turns the returned JSON strings into on-screen
 * sections. initData reads planId, which only initView assigns, so initView has to have run first.
 * showScalarsResult parses the result, field, prescription, record-header, photo and plan strings
 * into a ConsultationBean. That bean feeds a key-value list, a photo grid and title/text sections
 * appended through two FormBuilders, plus the prescription list, whose adapter shares the
 * docpresDetails list with this class. A JSONException in one section stops only that section's
 * parsing.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.BaseScalarsView;
import app.api2.DownloadApi;
import app.base.BaseActivity2;
import app.form.FormBuilder;
import app.handlers.MultiTargetListener;
import app.mine.handlers.ClickDispatcher;
import app.presenter.ScalarsJsonCallback2;
import app.presenter.ScalarsPresenter;
import app.camera.RxUtils;
import app.util2.StringUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.adapter.ProgramDrugAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.ruffian.library.widget.RTextView;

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
 * Activity that acts as the BaseScalarsView for its ScalarsPresenter and renders the parsed plan
 * record into the bound layouts.
 */
@SuppressLint("NonConstantResourceId")
public class MinePlanDetailsFeedBackActivity extends BaseActivity2 implements BaseScalarsView{
    /**
     * Appends the record sections (key-value list, titles, photo grid) into mainLayout; created in
     * initData.
     */
    public FormBuilder mainSectionHelper;
    /**
     * Appends the plan text sections (diagnosis, expected effect, treatment, diet and exercise,
     * remarks) into mainLayout2.
     */
    public FormBuilder mainSectionHelper2;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.signUp)
    public RTextView signUp;
    @BindView(R.id.mainLayout)
    public LinearLayout mainLayout;
    @BindView(R.id.mainLayout2)
    public LinearLayout mainLayout2;
    @BindView(R.id.drugList)
    public RecyclerView drugList;
    /**
     * Adapter for drugList, built in initView over the same docpresDetails list instance, so
     * changes to that list show after notifyDataSetChanged.
     */
    public ProgramDrugAdapter drugAdapter;
    /**
     * Backing list of drugAdapter; only cleared and refilled in place, never replaced, so the
     * adapter keeps pointing at it.
     */
    public List<ConsultationBean.DocpresDetails> docpresDetails = new ArrayList<>();
    /**
     * Id taken from the intent extra "id" in initView and sent as the request argument in
     * initData.
     */
    public String planId;
    @Override
    public void initData() {
        // Both builders need the bound layouts, so this runs after view binding has filled
        // mainLayout and mainLayout2.
        mainSectionHelper = new FormBuilder(this, mainLayout);
        mainSectionHelper2 = new FormBuilder(this, mainLayout2);
        // 请求方案详情
        ScalarsPresenter scalarsPresenter = (ScalarsPresenter) presenter;
        // Null if initView has not yet read the intent extra.
        String id = planId;
        // The presenter's model is cast to DownloadApi, so the presenter created in
        // createPresenter must carry a model of that type, or this throws ClassCastException.
        Observable<ResponseBody> request = ((DownloadApi) scalarsPresenter.getModel()).getDownloadFile(id);
        // Scheduling is tied to the presenter's lifecycle provider, and the callback is given the
        // presenter and its view, which this activity implements as BaseScalarsView.
        RxUtils.applySchedulers(scalarsPresenter.getLifecycleProvider(), request)
                .subscribe(new ScalarsJsonCallback2(scalarsPresenter, scalarsPresenter.getView()));
    }

    @Override
    public void initView() {
        // Read here rather than in initData because initData builds its request from this value.
        planId = getIntent().getStringExtra("id");

        // With a missing or empty id a toast is shown and finish is requested; finish only
        // schedules closing, so the toolbar and adapter setup below still runs.
        if (StringUtils.isEmpty(planId)) {
            ToastUtils.show();
            getActivity().finish();
        }
        setToolbar(mainToolbar, "方案详情", R.color.white);
        // The adapter must exist before any result arrives, because showScalarsResult notifies it
        // straight away.
        drugAdapter = new ProgramDrugAdapter(docpresDetails, getActivity());
        // Attaches drugAdapter to drugList with a linear layout through the App helper.
        App.instance.setupLinearRecycler(getActivity(), drugList, drugAdapter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_plan_details;
    }

    @Override
    public void initListener() {
        // Clicks on signUp go to a ClickDispatcher holding this activity.
        signUp.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ScalarsPresenter();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Parses each JSON-string field of the result in turn and builds the screen from the parsed
     * bean. Only the drug list is reset on entry; sections added through the two FormBuilders are
     * appended on every call.
     */
    @Override
    public void showScalarsResult(BaseScalarsBean result) {
        // Emptying the shared list and notifying before parsing keeps the adapter consistent with
        // its backing list while the new data is built.
        docpresDetails.clear();
        drugAdapter.notifyDataSetChanged();

        //创建会诊记录详情对象
        ConsultationBean bean = new ConsultationBean();

        //解析会诊记录 result 字段
        ArrayList<ConsultationBean.Result> resultArrayList = new ArrayList<>();
        // A JSON array of record fields; each entry needs KFiel_ID, KFiel_ShowCaption, KOrder,
        // KDis_ID and KFiel_Type. A missing key throws and ends the loop, and entries parsed
        // before it are kept.
        String Result = result.getResult();
        try {
            JSONArray jsonArray = new JSONArray(Result);
            for (int i = 0; i < jsonArray.length(); i++) {
                ConsultationBean.Result resultItem = new ConsultationBean.Result();
                JSONObject item = jsonArray.getJSONObject(i);
                resultItem.setId(item.getString("KFiel_ID"));
                resultItem.setCaption(item.getString("KFiel_ShowCaption"));
                resultItem.setOrder(item.getInt("KOrder"));
                resultItem.setDisId(item.getString("KDis_ID"));
                resultItem.setType(item.getInt("KFiel_Type"));
                // checklist is optional; when present, every element must carry KFValues, and only
                // that value is kept per check item.
                if (item.has("checklist")){
                    JSONArray jSONArray = item.getJSONArray("checklist");
                    ArrayList<ConsultationBean.Item> items = new ArrayList<>();
                    for (int j = 0; j < jSONArray.length(); j++){
                        ConsultationBean.Item checklist = new ConsultationBean.Item();
                        JSONObject jsonObject = jSONArray.getJSONObject(j);
                        checklist.setValue(jsonObject.getString("KFValues"));
                        items.add(checklist);
                    }
                    resultItem.setChecklist(items);
                }
                resultArrayList.add(resultItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Orders the results by ConsultationBean.Result's own Comparable ordering; the list is
        // sorted even when parsing stopped part way.
        Collections.sort(resultArrayList);

        //创建填写的基本字段信息中间表list集合
        ArrayList<ConsultationBean.Fiels> fielsArrayList = new ArrayList<>();
        //获取基本字段信息中间表
        String Fiels = result.getFiels();
        try {
            // Same layout as the result array, plus KFValues, which is required here and becomes
            // the field's value.
            JSONArray jsonArray = new JSONArray(Fiels);
            for (int i = 0; i < jsonArray.length(); i++) {
                ConsultationBean.Fiels fielsItem = new ConsultationBean.Fiels();
                JSONObject item = jsonArray.getJSONObject(i);
                fielsItem.setId(item.getString("KFiel_ID"));
                fielsItem.setCaption(item.getString("KFiel_ShowCaption"));
                fielsItem.setOrder(item.getInt("KOrder"));
                fielsItem.setType(item.getInt("KFiel_Type"));
                fielsItem.setDisId(item.getString("KDis_ID"));
                fielsItem.setValue(item.getString("KFValues"));
                fielsArrayList.add(fielsItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This sorted order is the order in which the captions and values appear in the key-value
        // list further down.
        Collections.sort(fielsArrayList);
        //创建处方列表数组集合
        ArrayList<ConsultationBean.DocpresDetails> docpresArrayList = new ArrayList<>();
        //解析处方信息
        String docpres_details = result.getDocpres_details();
        // A blank prescription string leaves docpresArrayList empty, so the drug list shows
        // nothing.
        if (StringUtils.isBlank(docpres_details)){
        }else {
            try {
                JSONArray jsonArray = new JSONArray(docpres_details);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ConsultationBean.DocpresDetails docpresItem = new ConsultationBean.DocpresDetails();
                    ConsultationBean.DocpresDetails.doctor_pharmacy doctor_pharmacyItem = new ConsultationBean.DocpresDetails.doctor_pharmacy();
                    JSONObject item = jsonArray.getJSONObject(i);
                    // Every optional key is set only when present and not JSON null, so absent
                    // keys leave the bean's default value in place.
                    if (item.has("order_pay_state")) {
                        if (!item.isNull("order_pay_state")) {
                            int order_pay_state = item.getInt("order_pay_state");
                            docpresItem.setOrder_pay_state(order_pay_state);
                        }
                    }
                    if (item.has("doctor_shape")) {
                        if (!item.isNull("doctor_shape")) {
                            String doctor_shape = item.getString("doctor_shape");
                            docpresItem.setDoctor_shape(doctor_shape);
                        }
                    }
                    if (item.has("doctor_disease")) {
                        if (!item.isNull("doctor_disease")) {
                            String disease = item.getString("doctor_disease");
                            docpresItem.setDoctor_disease(disease);
                        }
                    }
                    if (item.has("doctor_dialectic")) {
                        if (!item.isNull("doctor_dialectic")) {
                            String doctor_dialectic = item.getString("doctor_dialectic");
                            docpresItem.setDoctor_dialectic(doctor_dialectic);
                        }
                    }
                    if (item.has("doctor_dosage")) {
                        if (!item.isNull("doctor_dosage")) {
                            String doctor_dosage = item.getString("doctor_dosage");
                            docpresItem.setDoctor_dosage(doctor_dosage);
                        }
                    }
                    if (item.has("doctor_remark")) {
                        if (!item.isNull("doctor_remark")) {
                            String doctor_remark = item.getString("doctor_remark");
                            docpresItem.setDoctor_remark(doctor_remark);
                        }
                    }
                    if (item.has("patient_id")) {
                        if (!item.isNull("patient_id")) {
                            String patient_id = item.getString("patient_id");
                            docpresItem.setPatient_id(patient_id);
                        }
                    }
                    if (item.has("patient_name")) {
                        if (!item.isNull("patient_name")) {
                            String patient_name = item.getString("patient_name");
                            docpresItem.setPatient_name(patient_name);
                        }
                    }
                    if (item.has("patient_sex")) {
                        if (!item.isNull("patient_sex")) {
                            String patient_sex = item.getString("patient_sex");
                            docpresItem.setPatient_sex(patient_sex);
                        }
                    }
                    if (item.has("patient_age")) {
                        if (!item.isNull("patient_age")) {
                            String patient_age = item.getString("patient_age");
                            docpresItem.setPatient_age(patient_age);
                        }
                    }
                    if (item.has("doc_pres_id")) {
                        if (!item.isNull("doc_pres_id")) {
                            String doc_pres_id = item.getString("doc_pres_id");
                            docpresItem.setDoc_pres_id(doc_pres_id);
                        }
                    }
                    if (item.has("doc_pres_details_id")) {
                        if (!item.isNull("doc_pres_details_id")) {
                            String doc_pres_details_id = item.getString("doc_pres_details_id");
                            docpresItem.setDoc_pres_details_id(doc_pres_details_id);
                        }
                    }
                    if (item.has("doc_id")) {
                        if (!item.isNull("doc_id")) {
                            String doc_id = item.getString("doc_id");
                            docpresItem.setDoc_id(doc_id);
                        }
                    }
                    if (item.has("cust_id")) {
                        if (!item.isNull("cust_id")) {
                            String cust_id = item.getString("cust_id");
                            docpresItem.setCust_id(cust_id);
                        }
                    }
                    if (item.has("id")) {
                        if (!item.isNull("id")) {
                            String id = item.getString("id");
                            docpresItem.setId(id);
                        }
                    }
                    // doctor_pharmacy is required and holds a JSON object encoded as a string; if
                    // it is missing or unparsable, a JSONException ends parsing for this item and
                    // all later prescription items.
                    JSONObject jsonPharmacy = new JSONObject(item.getString("doctor_pharmacy"));
                    System.out.println(jsonPharmacy+ "jsonPharmacy");
                    if (jsonPharmacy.has("meiRiJiShu")){
                        if (!jsonPharmacy.isNull("meiRiJiShu")){
                            String meiRiJiShu = jsonPharmacy.getString("meiRiJiShu");
                            doctor_pharmacyItem.setMeiRiJiShu(meiRiJiShu);
                        }
                    }
                    if (jsonPharmacy.has("meiJiCiShu")){
                        if (!jsonPharmacy.isNull("meiJiCiShu")){
                            String meiJiCiShu = jsonPharmacy.getString("meiJiCiShu");
                            doctor_pharmacyItem.setMeiJiCiShu(meiJiCiShu);
                        }
                    }
                    if (jsonPharmacy.has("jitianhuan")){
                        if (!jsonPharmacy.isNull("jitianhuan")){
                            String jitianhuan = jsonPharmacy.getString("jitianhuan");
                            doctor_pharmacyItem.setJitianhuan(jitianhuan);
                        }
                    }
                    // A missing or null type falls back to 0.
                    if (jsonPharmacy.has("type") && !jsonPharmacy.isNull("type")){
                        int type = jsonPharmacy.getInt("type");
                        doctor_pharmacyItem.setType(type);
                    }else {
                        doctor_pharmacyItem.setType(0);
                    }
                    // A missing or null unit falls back to the default unit text, so the pharmacy
                    // item always has a unit.
                    if (jsonPharmacy.has("unit") && !jsonPharmacy.isNull("unit")){
                        String unit = jsonPharmacy.getString("unit");
                        doctor_pharmacyItem.setUnit(unit);
                    }else {
                        doctor_pharmacyItem.setUnit("剂");
                    }
                    docpresItem.setDoctor_pharmacy(doctor_pharmacyItem);
                    // Set again only when present and non-null, matching the check above.
                    if (item.has("doctor_remark") && !item.isNull("doctor_remark")) {
                        docpresItem.setDoctor_remark(item.getString("doctor_remark"));
                    }
                    // carts is also required and holds a JSON array encoded as a string; each
                    // cart's code, grams, id, num, price and title are optional strings.
                    JSONArray jSONCarts = new JSONArray(item.getString("carts"));
                    Log.e(TAG, "jSONCarts" + jSONCarts);
                    ArrayList<ConsultationBean.DocpresDetails.Carts> arrayList = new ArrayList<>();
                    for (int j = 0; j < jSONCarts.length(); j++) {
                        ConsultationBean.DocpresDetails.Carts carts = new ConsultationBean.DocpresDetails.Carts();
                        JSONObject jsonCarts = jSONCarts.getJSONObject(j);
                        if (jsonCarts.has("code")){
                            if (!jsonCarts.isNull("code")){
                                String code = jsonCarts.getString("code");
                                carts.setCode(code);
                            }
                        }
                        if (jsonCarts.has("grams")){
                            if (!jsonCarts.isNull("grams")){
                                String grams = jsonCarts.getString("grams");
                                carts.setGrams(grams);
                            }
                        }
                        if (jsonCarts.has("id")){
                            if (!jsonCarts.isNull("id")){
                                String id = jsonCarts.getString("id");
                                carts.setId(id);
                            }
                        }
                        if (jsonCarts.has("num")){
                            if (!jsonCarts.isNull("num")){
                                String num = jsonCarts.getString("num");
                                carts.setNum(num);
                            }
                        }
                        if (jsonCarts.has("price")){
                            if (!jsonCarts.isNull("price")){
                                String price = jsonCarts.getString("price");
                                carts.setPrice(price);
                            }
                        }
                        if (jsonCarts.has("title")){
                            if (!jsonCarts.isNull("title")){
                                String title = jsonCarts.getString("title");
                                carts.setTitle(title);
                            }
                        }
                        Log.e(TAG, "cartsItem" + carts);
                        arrayList.add(carts);
                        Log.e(TAG, "cartsArrayList" + arrayList);
                        // The same list is set on each pass, so the item ends up with all its
                        // carts; when carts is empty, setCarts is never called for that item.
                        docpresItem.setCarts(arrayList);
                        Log.e(TAG, "docpresItem" + docpresItem);
                    }
                    // An item is added only after its pharmacy and carts parsed, so a failing item
                    // is dropped along with every item after it.
                    docpresArrayList.add(docpresItem);
                    Log.e(TAG, "docpresArrayList" + docpresDetails);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Copies values onto the results by matching KFiel_ID against the fields. Each result
        // scans every field, so if two fields share an id, the later one in sorted order wins; for
        // example, result id 7 with fields (7, "a") then (7, "b") ends with value "b".
        for (ConsultationBean.Result resultKFiel_ID : resultArrayList){
            String id = resultKFiel_ID.getId();
            for (ConsultationBean.Fiels fielsKFiel_ID : fielsArrayList){
                if (fielsKFiel_ID.getId().equals(id)){
                    resultKFiel_ID.setValue(fielsKFiel_ID.getValue());
                }
            }
        }


        //解析会诊记录详情表
        String dismain = result.getDismain();
        ConsultationBean.Dismain dismainBean = new ConsultationBean.Dismain();
        try {
            // Header object with required KID, Creat_DT and State; fields set before a failing key
            // are kept on dismainBean.
            JSONObject jSONObject = new JSONObject(dismain);
            dismainBean.setKId(jSONObject.getString("KID"));
            dismainBean.setCreateDate(jSONObject.getString("Creat_DT"));
            dismainBean.setState(jSONObject.getInt("State"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //封装会诊记录详情对象
        bean.setDismain(dismainBean);
        bean.setResult(resultArrayList);
        bean.setFiels(fielsArrayList);
        //解析照片
        ArrayList<String> arrayList = new ArrayList<>();
        String Photo = result.getPhoto();
        try {
            // Each photo entry must carry FileName; only the file names are kept and are later
            // prefixed to form full image paths.
            JSONArray jsonArray = new JSONArray(Photo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                arrayList.add(item.getString("FileName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //封装会诊记录详情对象
        bean.setPhoto(arrayList);

        //解析诊疗方案
        String fa = result.getFa();
        ConsultationBean.Plan plan = new ConsultationBean.Plan();
        // optString yields an empty string for any missing key, so after a successful parse no
        // plan field is null; a blank fa leaves the plan with unset fields.
        if (StringUtils.isBlank(fa)) {
        } else {
            try {
                JSONObject jSONObject = new JSONObject(fa);
                plan.setYstzfa(jSONObject.optString("YSTZFA"));
                plan.setYdfa(jSONObject.optString("YDFA"));
                plan.setBz(jSONObject.optString("BZ"));
                plan.setLczd(jSONObject.optString("LCZD"));
                plan.setYqxg(jSONObject.optString("YQXG"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        bean.setPlan(plan);

        bean.setDocpresDetails(docpresArrayList);


        // The form list is the sorted field list, not the result list that received the copied
        // values.
        List<ConsultationBean.Fiels> formList = bean.getFiels();
        List<String> photoList = bean.getPhoto();
        ArrayList<KeyValuePair> photoKeyValuePairs = new ArrayList<>();
        // The record id from the header comes first, followed by one caption/value pair per field
        // in sorted order.
        photoKeyValuePairs.add(new KeyValuePair("问诊编号", bean.getDismain().getKId()));
        for (ConsultationBean.Fiels item : formList) {
            photoKeyValuePairs.add(new KeyValuePair(item.getCaption(), item.getValue()));
        }
        // 标题
        mainSectionHelper.addTitleBar(String.valueOf(View.generateViewId()), "问诊详情", 16);
        // The key-value list sits under a title bar whose id comes from View.generateViewId, so
        // each call adds a title with a fresh id.
        KeyValueListAdapter keyValueListAdapter = new KeyValueListAdapter(photoKeyValuePairs,
                this);
        mainSectionHelper.addAdapterRecyclerView(keyValueListAdapter);
        // The remaining titles use fixed id strings, and each text added below reuses the id of
        // its own title.
        mainSectionHelper.addTitleBar("000001", "复诊报告（仅供医生查看）", 16);

        List<String> pathList = new ArrayList<>();
        for (String path : photoList) {
            // Every stored file name is turned into a full image path by prefixing the same fixed
            // base path.
            pathList.add("https://media.clinic.example/public/" + path);
        }

        // Receives the full paths built above together with the constant 9.
        BaseImageAdapter recyclerManager = new BaseImageAdapter(pathList, 9);
        mainSectionHelper.addRecyclerView(recyclerManager);
        // Item clicks in the photo grid go to a MultiTargetListener holding this activity.
        recyclerManager.itemListener = new MultiTargetListener(this);
        // Refills the shared list in place so drugAdapter shows the new prescriptions after the
        // notify below.
        docpresDetails.addAll(bean.getDocpresDetails());
        drugAdapter.notifyDataSetChanged();
        // The diagnosis, expected effect and treatment sections each get both a title and a text
        // only when their value is not blank.
        if (StringUtils.isBlank(bean.getPlan().getLczd())){
        }else {
            mainSectionHelper2.addTitleBar("000002", "临床诊断", 16);
            mainSectionHelper2.addTextView("000002", bean.getPlan().getLczd(), 14);
        }
        if (StringUtils.isBlank(bean.getPlan().getYqxg())){
        }else {
            mainSectionHelper2.addTitleBar("000006", "预期效果", 16);
            mainSectionHelper2.addTextView("000006", bean.getPlan().getYqxg(), 14);
        }
        if (StringUtils.isBlank(bean.getPlan().getYdfa())){
        }else {
            mainSectionHelper2.addTitleBar("000003", "治疗方案", 16);
            mainSectionHelper2.addTextView("000003", bean.getPlan().getYdfa(), 14);
        }

        // The diet and exercise title is always added, while its text is added only when
        // non-blank; the same holds for the remarks section below.
        mainSectionHelper2.addTitleBar("000004", "运动饮食方案", 16);
        if (StringUtils.isBlank(bean.getPlan().getYstzfa())){
        }else {
            mainSectionHelper2.addTextView("000004", bean.getPlan().getYstzfa(), 14);
        }
        mainSectionHelper2.addTitleBar("000005", "备注", 16);
        if (StringUtils.isBlank(bean.getPlan().getBz())){
        }else {
            mainSectionHelper2.addTextView("000005", bean.getPlan().getBz(), 14);
        }

    }

    @Override
    public void showScalarsError(BaseScalarsBean result) {

    }
}
