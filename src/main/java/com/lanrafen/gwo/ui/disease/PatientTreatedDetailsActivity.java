/*
 * Shows one patient's details screen: a header with name, number, sex, age, disease and avatar, a
 * list of caption/value rows, and a three-column photo grid. initView reads the PatientBean from
 * the "bean" extra and builds both lists and their adapters. initListener then wires the scroll,
 * photo and sign-up listeners onto them. initData fills the header, covers mainContainer with a
 * skeleton and requests the treatment items through HistoryPresenter2. showPatientDetails is the
 * PatientDetailsView result method: it rebuilds both lists from the response and hides the
 * skeleton, so it relies on initView and initData having run first.
 */
package com.lanrafen.gwo.ui.disease;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseSeekBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.PatientDetailsInfo;
import com.lanrafen.gwo.bean.PhotoItem;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.api2.PatientDetailsApi;
import app.api2.PatientDetailsView;

import app.camera.ActivityRef;
import app.camera.RxUtils;
import app.camera.UiEventDispatcher;

import app.click.DispatchClickListener;

import app.presenter.PhotoListCallback;
import app.presenter.HistoryPresenter2;
import app.presenter.SeekListCallback;

import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.form.GridSpacingDecoration;

import skeleton.SkeletonScreen;

import ui.widget.AppUtils;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class PatientTreatedDetailsActivity extends BaseActivity2 implements PatientDetailsView {
    /**
     * Shared zero. It is used below as the margins, the skeleton builder's angle and the
     * empty-list check on treatDetails.
     */
    public static final int defaultIndex = 0;

    @BindView
    public LinearLayoutCompat mainContainer;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public NestedScrollView mainScrollView;
    @BindView
    public LinearLayoutCompat toolbarContainer;
    @BindView
    public AppCompatImageView headPortrait;
    @BindView
    public AppCompatTextView patientName;
    @BindView
    public AppCompatTextView patientNo;
    @BindView
    public AppCompatImageView patientSex;
    @BindView
    public AppCompatTextView patientAge;
    @BindView
    public AppCompatTextView patientDisease;
    @BindView
    public RecyclerView detailsRecyclerView;
    @BindView
    public RecyclerView patientPhotos;
    @BindView
    public LinearLayoutCompat contentLinearLayout;
    @BindView
    public RTextView signUp;
    @BindView
    public AppCompatTextView inquiryDetails;
    @BindView
    public AppCompatTextView limitLook;

    /**
     * Backing list of detailsAdapter. The adapter holds this same instance, so showPatientDetails
     * edits it in place and then notifies rather than replacing it.
     */
    public ArrayList<KeyValuePair> details;
    public KeyValueListAdapter detailsAdapter;
    /**
     * Backing list of photoAdapter, created as an ArrayList in initView so the cast there
     * succeeds. It holds full image addresses, not bare file names.
     */
    public List<String> photoUrls;
    public BaseImageAdapter photoAdapter;
    /**
     * Placeholder over mainContainer, shown in initData and hidden only in showPatientDetails.
     */
    public SkeletonScreen skeleton;

    /**
     * Read from the "bean" extra in initView. initData returns early when it is null.
     */
    public PatientBean patient;

    @Override
    public BasePresenter createPresenter() {
        return new HistoryPresenter2();
    }

    @Override
    public void initData() {
        if (patient == null) {
            return;
        }
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainContainer);
        builder.layoutId = R.layout.skeleton_patient_details;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = defaultIndex;
        skeleton = builder.show();

        // The patient id is compared with the logged-in customer key. Only the customer's own
        // record shows the full name and the photo grid; for anyone else the name goes through
        // maskString, the grid is hidden and limitLook is shown instead.
        if (patient.getId().equals(App.instance.getCustKey())) {
            patientName.setText(patient.getCustomerName());
            patientPhotos.setVisibility(View.VISIBLE);
            limitLook.setVisibility(View.GONE);
        } else {
            patientName.setText(StringUtils.maskString(patient.getCustomerName()));
            patientPhotos.setVisibility(View.GONE);
            limitLook.setVisibility(View.VISIBLE);
        }

        // A sex value of 0 picks the male icon, and any other value falls to the female one; the
        // head portrait below uses the same rule.
        ImageLoader2.getInstance().loadDefaultAvatar(patient.getCustomerSex() == 0 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, patientSex);
        AppUtils.setFormattedText(patientAge, R.string.format_value_string_age, patient.getCustomerAge());
        AppUtils.setFormattedText(patientNo, R.string.format_value_string_no, patient.getId());
        // Disease text falls back in order: des when non-empty, else diseaseName, else the bare
        // label literal with no value after it.
        if (StringUtils.isEmptyOrNullString(patient.getDes())) {
            if (StringUtils.isEmptyOrNullString(patient.getDiseaseName())) {
                patientDisease.setText("所患疾病：");
            } else {
                AppUtils.setFormattedText(patientDisease, R.string.format_value_string_disease, patient.getDiseaseName());
            }
        } else {
            AppUtils.setFormattedText(patientDisease, R.string.format_value_string_disease, patient.getDes());
        }
        ImageLoader2.getInstance().loadDefaultAvatar(patient.getCustomerSex() == 0 ? R.drawable.ic_male_avatar : R.drawable.ic_female_avatar, headPortrait);

        // Patients still waiting for a doctor match are loaded from the seek endpoint
        if ("等待匹配医生".equals(patient.getMatchID2())) {
            // Both branches cast the presenter's model to PatientDetailsApi and subscribe through
            // RxUtils.applySchedulers. They differ only in the endpoint, the response wrapper
            // (BaseSeekBean or BaseBean) and the callback class.
            HistoryPresenter2 historyPresenter = (HistoryPresenter2) presenter;
            String id = patient.getId();
            Observable<BaseSeekBean<List<PatientDetailsInfo.Item>>> observable = ((PatientDetailsApi) historyPresenter.getModel()).getPatientDetailsSeek(id);
            RxUtils.applySchedulers(historyPresenter.getView(), observable).subscribe(new SeekListCallback(historyPresenter, historyPresenter.getContext()));
        } else {
            HistoryPresenter2 historyPresenter = (HistoryPresenter2) presenter;
            String id = patient.getId();
            Observable<BaseBean<List<PatientDetailsInfo.Item>>> observable = ((PatientDetailsApi) historyPresenter.getModel()).getPatientDetails(id);
            RxUtils.applySchedulers(historyPresenter.getView(), observable).subscribe(new PhotoListCallback(historyPresenter, historyPresenter.getContext()));
        }
    }

    @Override
    public void initListener() {
        mainScrollView.setOnScrollChangeListener(new ActivityRef(this));
        // photoAdapter is only assigned in initView, so initView must run before this method or
        // this line throws.
        photoAdapter.itemListener = new UiEventDispatcher(this);
        signUp.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void initView() {
        // When the extra is missing, an error toast is shown and the activity finishes. finish
        // does not return from this method, so the setup below still runs, and initData separately
        // checks patient for null before using it.
        patient = getIntent().getExtras().getParcelable("bean");
        if (patient == null) {
            ToastUtils.showError();
            getActivity().finish();
        }

        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "患者详情");
        StatusBarUtils.fitToolbar(this, mainToolbar);

        // The container's top margin is the status bar height plus a 48dp toolbar, so content
        // starts below the toolbar. For example, a 72px status bar at density 3 gives 72 + 144 =
        // 216px.
        int toolbarHeight = DensityUtils.dp2px(48.0f);
        ((ViewGroup.MarginLayoutParams) mainContainer.getLayoutParams()).setMargins(defaultIndex, StatusBarUtils.getStatusBarHeight(this) + toolbarHeight, defaultIndex, defaultIndex);

        photoUrls = new ArrayList<>();
        photoAdapter = new BaseImageAdapter((ArrayList<String>) photoUrls, 9);
        // The photo grid has three columns, with two 5dp spacing values given to the decoration.
        patientPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        patientPhotos.addItemDecoration(new GridSpacingDecoration(3, DensityUtils.dp2px(5.0f), DensityUtils.dp2px(5.0f), false));
        patientPhotos.setAdapter(photoAdapter);

        details = new ArrayList<>();
        detailsAdapter = new KeyValueListAdapter(details, this);
        // Detail rows use a vertical list with default item animations and a divider between rows.
        App.instance.setupLinearRecyclerForContext(App.instance, detailsRecyclerView, detailsAdapter);
        detailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        detailsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_patient_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showPatientDetails(List<PatientDetailsInfo.Item> treatDetails, List<PhotoItem> photoItems) {
        // An empty treatDetails leaves the existing rows and the inquiryDetails view untouched.
        // Only a non-empty one hides inquiryDetails and replaces the rows.
        if (treatDetails.size() != defaultIndex) {
            inquiryDetails.setVisibility(View.GONE);
            details.clear();

            for (PatientDetailsInfo.Item item : treatDetails) {
                // Items with an empty value are dropped, so the row count can be smaller than
                // treatDetails.size(). For example, three items with one empty value give two
                // rows.
                if (!StringUtils.isEmpty(item.getValue())) {
                    details.add(new KeyValuePair(item.getCaption(), item.getValue()));
                }
            }

            detailsAdapter.notifyDataSetChanged();
        }

        // Photos are replaced on every call, even when treatDetails is empty. Each file name is
        // appended to a fixed base address before being stored in photoUrls.
        photoUrls.clear();

        for (PhotoItem photoItem : photoItems) {
            photoUrls.add("https://app-files.example/public/" + photoItem.getFilename());
        }

        photoAdapter.notifyDataSetChanged();
        // The skeleton is hidden only here, so it stays on screen until a response reaches this
        // method.
        skeleton.hide();
    }
}
