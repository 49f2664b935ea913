/*
 * Shows the details of one plan. initView reads the plan id from the launching intent and sets up
 * the toolbar and the drug list. initData builds two form sections over mainLayout and mainLayout2
 * and asks ScalarsPresenter to load that id. Results arrive through the BaseScalarsView callback
 * showScalarsResult, which parses several JSON strings from the bean into a ConsultationBean. It
 * then fills the first section with key-value rows and a photo grid, refills the drug list with
 * prescription entries, and fills the second section with the plan's texts.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;
import app.api2.BaseScalarsView;
import app.form.FormBuilder;
import app.handlers.MultiTargetListener;
import app.mine.handlers.ClickDispatcher;
import app.presenter.ScalarsPresenter;
import app.util2.StringUtils;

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

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class MinePlanDetailsActivity extends BaseActivity2
        implements BaseScalarsView {

    /**
     * These annotations give no id; MinePlanDetailsActivity_ViewBinding fills the fields by
     * looking each one up by its resource id.
     */
    @BindView
    public Toolbar mainToolbar;

    @BindView
    public LinearLayout mainLayout, mainLayout2;

    @BindView
    public RTextView signUp;

    @BindView
    public RecyclerView drugList;

    /**
     * Built in initView over docpresDetails, and it must exist before showScalarsResult runs
     * because that method notifies it twice.
     */
    public ProgramDrugAdapter drugAdapter;

    public FormBuilder infoSection, planSection;

    /**
     * Set only in initView from the intent extra "id" and sent to the presenter in initData, so
     * initView must have run first or a null id is sent.
     */
    public String planId;

    /**
     * Backing data of drugAdapter; it is cleared and refilled in place and never reassigned after
     * the adapter is built over it.
     */
    public List<ConsultationBean.DocpresDetails> docpresDetails = new ArrayList<>();

    public final static int DEFAULT_INDEX = 0;

    @Override
    public BasePresenter createPresenter() {
        // initData casts presenter to ScalarsPresenter, so this method has to keep returning that
        // type.
        return new ScalarsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_plan_details;
    }

    @Override
    public void initData() {
        // Both builders only append views to their layout, and nothing here clears them, so a
        // repeated result adds a second set of rows below the first.
        infoSection = new FormBuilder(this, mainLayout);
        planSection = new FormBuilder(this, mainLayout2);
        ((ScalarsPresenter) this.presenter).loadScalars(planId);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        planId = getIntent().getStringExtra("id");
        // An empty id shows a toast and finishes the activity, but the method does not return, so
        // the toolbar and drug list below are still set up.
        if (StringUtils.isEmpty(planId)) {
            ToastUtils.show();
            App app = App.instance;
            Activity activity = getActivity();
            // Throws NullPointerException when App.instance has not been set yet.
            Objects.requireNonNull(app);
            activity.finish();
        }
        setToolbar(mainToolbar, "方案详情", R.color.white);
        drugAdapter = new ProgramDrugAdapter(docpresDetails, getActivity());
        App.instance.setupLinearRecycler(getActivity(),drugList, drugAdapter);
    }

    @Override
    public void initListener() {
        // Taps on the sign-up view go to a ClickDispatcher built around this activity.
        signUp.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void showScalarsResult(BaseScalarsBean scalarsBean) {
        // Clearing and notifying before any parsing keeps the previous plan's drugs from staying
        // on screen while the new ones are read.
        docpresDetails.clear();
        drugAdapter.notifyDataSetChanged();
        ConsultationBean consultationBean = new ConsultationBean();
        ArrayList<ConsultationBean.Result> results = new ArrayList<>();

        String results_ = scalarsBean.getResult();
        // Each JSON section below has its own try block, so a failing section keeps what it parsed
        // before the failing element and the later sections are still read. Here getString and
        // getInt throw on a missing key, which drops that entry and every entry after it.
        try {
            JSONArray jsonArray = new JSONArray(results_);
            for (int i = 0; i < jsonArray.length(); i++) {
                ConsultationBean.Result result = new ConsultationBean.Result();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                result.setId(jsonObject.getString("KFiel_ID"));
                result.setCaption(jsonObject.getString("KFiel_ShowCaption"));
                result.setOrder(jsonObject.getInt("KOrder"));
                result.setDisId(jsonObject.getString("KDis_ID"));
                result.setType(jsonObject.getInt("KFiel_Type"));

                // checklist is optional; without it the entry's checklist stays at the bean
                // default.
                if (jsonObject.has("checklist")) {
                    JSONArray jsonArrayItems = jsonObject.getJSONArray("checklist");
                    ArrayList<ConsultationBean.Item> items = new ArrayList<>();
                    for (int j = 0; j < jsonArrayItems.length(); j++) {
                        ConsultationBean.Item item = new ConsultationBean.Item();
                        JSONObject jsonObjectItem = jsonArrayItems.getJSONObject(j);
                        item.setValue(jsonObjectItem.getString("KFValues"));
                        items.add(item);
                    }
                    result.setChecklist(items);
                }
                results.add(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The order comes from ConsultationBean.Result's own compareTo.
        Collections.sort(results);

        ArrayList<ConsultationBean.Fiels> fielsArrayList = new ArrayList<>();
        String fiels = scalarsBean.getFiels();
        try {
            JSONArray jsonArray = new JSONArray(fiels);
            for (int i = 0; i < jsonArray.length(); i++) {
                ConsultationBean.Fiels fielsItem = new ConsultationBean.Fiels();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                fielsItem.setId(jsonObject.getString("KFiel_ID"));
                fielsItem.setCaption(jsonObject.getString("KFiel_ShowCaption"));
                fielsItem.setOrder(jsonObject.getInt("KOrder"));
                fielsItem.setType(jsonObject.getInt("KFiel_Type"));
                fielsItem.setDisId(jsonObject.getString("KDis_ID"));
                fielsItem.setValue(jsonObject.getString("KFValues"));
                fielsArrayList.add(fielsItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sorted order is the order in which the info section lists the field rows further
        // down.
        Collections.sort(fielsArrayList);

        ArrayList<ConsultationBean.DocpresDetails> docpresArrayList = new ArrayList<>();

        String docpres_details = scalarsBean.getDocpres_details();
        // Prescription details are optional; a null or empty string leaves docpresArrayList empty,
        // so the drug list ends up empty.
        if (!StringUtils.isEmptyOrNullString(docpres_details)) {
            try {
                JSONArray jsonArray = new JSONArray(docpres_details);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ConsultationBean.DocpresDetails docpresItem = new ConsultationBean.DocpresDetails();
                    ConsultationBean.DocpresDetails.doctor_pharmacy doctor_pharmacy = new ConsultationBean.DocpresDetails.doctor_pharmacy();

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each scalar key here is optional: has() together with !isNull() skips absent
                    // or JSON-null values, leaving the bean's default.
                    if (jsonObject.has("order_pay_state") && !jsonObject.isNull("order_pay_state")) {
                        docpresItem.setOrder_pay_state(jsonObject.getInt("order_pay_state"));
                    }
                    if (jsonObject.has("doctor_shape") && !jsonObject.isNull("doctor_shape")) {
                        docpresItem.setDoctor_shape(jsonObject.getString("doctor_shape"));
                    }
                    if (jsonObject.has("doctor_disease") && !jsonObject.isNull("doctor_disease")) {
                        docpresItem.setDoctor_disease(jsonObject.getString("doctor_disease"));
                    }
                    if (jsonObject.has("doctor_dialectic") && !jsonObject.isNull("doctor_dialectic")) {
                        docpresItem.setDoctor_dialectic(jsonObject.getString("doctor_dialectic"));
                    }
                    if (jsonObject.has("doctor_dosage") && !jsonObject.isNull("doctor_dosage")) {
                        docpresItem.setDoctor_dosage(jsonObject.getString("doctor_dosage"));
                    }
                    if (jsonObject.has("doctor_remark") && !jsonObject.isNull("doctor_remark")) {
                        docpresItem.setDoctor_remark(jsonObject.getString("doctor_remark"));
                    }
                    if (jsonObject.has("patient_id") && !jsonObject.isNull("patient_id")) {
                        docpresItem.setPatient_id(jsonObject.getString("patient_id"));
                    }
                    if (jsonObject.has("patient_name") && !jsonObject.isNull("patient_name")) {
                        docpresItem.setPatient_name(jsonObject.getString("patient_name"));
                    }
                    if (jsonObject.has("patient_sex") && !jsonObject.isNull("patient_sex")) {
                        docpresItem.setPatient_sex(jsonObject.getString("patient_sex"));
                    }
                    if (jsonObject.has("patient_age") && !jsonObject.isNull("patient_age")) {
                        docpresItem.setPatient_age(jsonObject.getString("patient_age"));
                    }
                    if (jsonObject.has("doc_pres_id") && !jsonObject.isNull("doc_pres_id")) {
                        docpresItem.setDoc_pres_id(jsonObject.getString("doc_pres_id"));
                    }
                    if (jsonObject.has("doc_pres_details_id") && !jsonObject.isNull("doc_pres_details_id")) {
                        docpresItem.setDoc_pres_details_id(jsonObject.getString("doc_pres_details_id"));
                    }
                    if (jsonObject.has("doc_id") && !jsonObject.isNull("doc_id")) {
                        docpresItem.setDoc_id(jsonObject.getString("doc_id"));
                    }
                    if (jsonObject.has("cust_id") && !jsonObject.isNull("cust_id")) {
                        docpresItem.setCust_id(jsonObject.getString("cust_id"));
                    }
                    if (jsonObject.has("id") && !jsonObject.isNull("id")) {
                        docpresItem.setId(jsonObject.getString("id"));
                    }
                    // doctor_pharmacy and carts are read with getString, unlike the optional keys.
                    // A missing one throws and ends the loop, which drops this entry and all later
                    // ones while earlier ones stay. Each value is text that is parsed again as its
                    // own JSON.
                    JSONObject jsonPharmacy = new JSONObject(jsonObject.getString("doctor_pharmacy"));
                    System.out.println(jsonPharmacy + "jsonPharmacy");
                    if (jsonPharmacy.has("meiRiJiShu") && !jsonPharmacy.isNull("meiRiJiShu")) {
                        doctor_pharmacy.setMeiRiJiShu(jsonPharmacy.getString("meiRiJiShu"));
                    }
                    if (jsonPharmacy.has("meiJiCiShu") && !jsonPharmacy.isNull("meiJiCiShu")) {
                        doctor_pharmacy.setMeiJiCiShu(jsonPharmacy.getString("meiJiCiShu"));
                    }

                    if (jsonPharmacy.has("jitianhuan") && !jsonPharmacy.isNull("jitianhuan")) {
                        doctor_pharmacy.setJitianhuan(jsonPharmacy.getString("jitianhuan"));
                    }
                    // A missing type falls back to 0 and a missing unit falls back to the fixed
                    // unit text.
                    doctor_pharmacy.setType(jsonPharmacy.has("type") && !jsonPharmacy.isNull("type") ? jsonPharmacy.getInt("type") : 0);

                    doctor_pharmacy.setUnit(jsonPharmacy.has("unit") && !jsonPharmacy.isNull("unit") ? jsonPharmacy.getString("unit") : "剂");
                    docpresItem.setDoctor_pharmacy(doctor_pharmacy);
                    // This read replaces any value set above when doctor_remark is present.
                    if (jsonObject.has("doctor_remark") && !jsonObject.isNull("doctor_remark")) {
                        docpresItem.setDoctor_remark(jsonObject.getString("doctor_remark"));
                    }
                    JSONArray jSONCarts = new JSONArray(jsonObject.getString("carts"));
                    Log.e(TAG, "jSONCarts" + jSONCarts);
                    ArrayList<ConsultationBean.DocpresDetails.Carts> cartsArrayList = new ArrayList<>();
                    for (int j = 0; j < jSONCarts.length(); j++) {
                        ConsultationBean.DocpresDetails.Carts cartsItem = new ConsultationBean.DocpresDetails.Carts();
                        JSONObject jSONObjectCarts = jSONCarts.getJSONObject(j);
                        if (jSONObjectCarts.has("code") && !jSONObjectCarts.isNull("code")) {
                            cartsItem.setCode(jSONObjectCarts.getString("code"));
                        }
                        if (jSONObjectCarts.has("grams") && !jSONObjectCarts.isNull("grams")) {
                            cartsItem.setGrams(jSONObjectCarts.getString("grams"));
                        }
                        if (jSONObjectCarts.has("id") && !jSONObjectCarts.isNull("id")) {
                            cartsItem.setId(jSONObjectCarts.getString("id"));
                        }
                        if (jSONObjectCarts.has("num") && !jSONObjectCarts.isNull("num")) {
                            cartsItem.setNum(jSONObjectCarts.getString("num"));
                        }
                        if (jSONObjectCarts.has("price") && !jSONObjectCarts.isNull("price")) {
                            cartsItem.setPrice(jSONObjectCarts.getString("price"));
                        }
                        if (jSONObjectCarts.has("title") && !jSONObjectCarts.isNull("title")) {
                            cartsItem.setTitle(jSONObjectCarts.getString("title"));
                        }
                        Log.e(TAG, "cartsItem" + cartsItem);
                        cartsArrayList.add(cartsItem);
                        Log.e(TAG, "cartsArrayList" + cartsArrayList);
                        // setCarts gets the same growing list on every pass, so after the loop it
                        // holds all carts; with an empty carts array it is never called and the
                        // bean keeps its default.
                        docpresItem.setCarts(cartsArrayList);
                        Log.e(TAG, "docpresItem" + docpresItem);
                    }
                    // An entry is added only after its pharmacy and carts have parsed without
                    // error.
                    docpresArrayList.add(docpresItem);
                    Log.e(TAG, "docpresArrayList" + docpresDetails);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Copy each field's value onto the result entry with the same id
        for (int i = 0; i < results.size(); i++) {
            String keyId = results.get(i).getId();
            for (int j = 0; j < fielsArrayList.size(); j++) {
                // The comparison runs results.size() × fielsArrayList.size() times, for example 10
                // × 10 = 100. When several fields share an id, the last one's value wins.
                if (fielsArrayList.get(j).getId().equals(keyId)) {
                    results.get(i).setValue(fielsArrayList.get(j).getValue());
                }
            }
        }

        String dismain = scalarsBean.getDismain();
        ConsultationBean.Dismain dismainObject = new ConsultationBean.Dismain();
        try {
            // If KID is missing, nothing further is set and the first info row below gets no
            // value. A missing Creat_DT or State leaves only the later fields unset.
            JSONObject jsonObject = new JSONObject(dismain);
            dismainObject.setKId(jsonObject.getString("KID"));
            dismainObject.setCreateDate(jsonObject.getString("Creat_DT"));
            dismainObject.setState(jsonObject.getInt("State"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        consultationBean.setDismain(dismainObject);
        consultationBean.setResult(results);
        consultationBean.setFiels(fielsArrayList);

        ArrayList<String> photoName = new ArrayList<>();
        String photo = scalarsBean.getPhoto();
        try {
            JSONArray jsonArray = new JSONArray(photo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // File names are stored as given; the base address is prepended only when the
                // image list is built below.
                String string = jsonObject.getString("FileName");
                photoName.add(string);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        consultationBean.setPhoto(photoName);

        String fa = scalarsBean.getFa();
        ConsultationBean.Plan faObject = new ConsultationBean.Plan();
        // The plan is parsed only when fa has text; otherwise faObject keeps its defaults and the
        // emptiness checks below decide which plan sections appear.
        if (!StringUtils.isEmptyOrNullString(fa)) {
            try {
                JSONObject jsonObject = new JSONObject(fa);
                // A missing key is read as empty text and leaves only its own plan field empty.
                faObject.setYstzfa(jsonObject.optString("YSTZFA"));
                faObject.setYdfa(jsonObject.optString("YDFA"));
                faObject.setBz(jsonObject.optString("BZ"));
                faObject.setLczd(jsonObject.optString("LCZD"));
                faObject.setYqxg(jsonObject.optString("YQXG"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        consultationBean.setPlan(faObject);

        consultationBean.setDocpresDetails(docpresArrayList);

        List<ConsultationBean.Fiels> dataResults = consultationBean.getFiels();
        List<String> photos = consultationBean.getPhoto();

        ArrayList<KeyValuePair> data = new ArrayList<>();
        // The first row is the consultation number, followed by one row per field caption and
        // value in sorted fiels order; for example, two fields give three rows.
        data.add(new KeyValuePair("问诊编号", consultationBean.getDismain().getKId()));
        for (ConsultationBean.Fiels itemResults : dataResults) {
            data.add(new KeyValuePair(itemResults.getCaption(), itemResults.getValue()));
        }
        infoSection.addTitleBar(String.valueOf(View.generateViewId()), "问诊详情", 16);
        infoSection.addAdapterRecyclerView(new KeyValueListAdapter(data, this));
        infoSection.addTitleBar("000001", "化验单（仅供医生查看）", 16);
        ArrayList<String> results1 = new ArrayList<>();
        for (String photo1 : photos) {
            // Each file name becomes a full address under the fixed base; for example, a.jpg
            // becomes the base followed by a.jpg.
            photo1 = "https://files.example/public/" + photo1;
            results1.add(photo1);
        }
        BaseImageAdapter imageAdapter = new BaseImageAdapter(results1, 9);
        infoSection.addRecyclerView(imageAdapter);

        // Item taps on the image grid go to a MultiTargetListener bound to this activity.
        imageAdapter.itemListener = new MultiTargetListener(MinePlanDetailsActivity.this);

        // Refilling the list that was emptied at the start and notifying again shows the newly
        // parsed prescriptions, or none if parsing failed early.
        docpresDetails.addAll(consultationBean.getDocpresDetails());
        drugAdapter.notifyDataSetChanged();
        // Clinical diagnosis, expected effect and treatment plan each appear, with title and text,
        // only when their text is non-empty; the title and its text share one id string.
        if (!StringUtils.isEmptyOrNullString(consultationBean.getPlan().getLczd())) {
            planSection.addTitleBar("000002", "临床诊断", 16);
            planSection.addTextView("000002", consultationBean.getPlan().getLczd(), 14);
        }
        if (!StringUtils.isEmptyOrNullString(consultationBean.getPlan().getYqxg())) {
            planSection.addTitleBar("000006", "预期效果", 16);
            planSection.addTextView("000006", consultationBean.getPlan().getYqxg(), 14);
        }
        if (!StringUtils.isEmptyOrNullString(consultationBean.getPlan().getYdfa())) {
            planSection.addTitleBar("000003", "治疗方案", 16);
            planSection.addTextView("000003", consultationBean.getPlan().getYdfa(), 14);
        }
        // The exercise-and-diet and remarks titles are always added and only their text depends on
        // content, so an empty plan still shows these two headings.
        planSection.addTitleBar("000004", "运动饮食方案", 16);
        if (!StringUtils.isEmptyOrNullString(consultationBean.getPlan().getYstzfa())) {
            planSection.addTextView("000004", consultationBean.getPlan().getYstzfa(), 14);
        }
        planSection.addTitleBar("000005", "备注", 16);
        if (!StringUtils.isEmptyOrNullString(consultationBean.getPlan().getBz())) {
            planSection.addTextView("000005", consultationBean.getPlan().getBz(), 14);
        }
    }

    /**
     * Errors are ignored, so the screen keeps what initView set up plus any rows from an earlier
     * result.
     */
    @Override
    public void showScalarsError(BaseScalarsBean scalarsBean) {

    }
}
