/*
 * Shows a paged, pull-to-refresh list of patients for one illness id, with a skeleton until a page
 * arrives. initData requests the patient statuses and calls refreshData, which resets the page to
 * 1. refreshData then either requests the logged-in customer's record or clears the list and loads
 * page 1 directly. showCustInfo puts the customer's own matching entries first before loading
 * patients. showPatients appends each page, advances the page counter and switches pagination off
 * once a short page comes back. The adapter, skeleton and paginator must exist before any result
 * arrives.
 */
package com.lanrafen.gwo.ui.disease;

import android.os.Bundle;
import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CustInfo;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import app.base.MvpFragment;

import app.api2.PatientApi;
import app.api2.PatientView;

import app.camera.RxUtils;

import app.presenter.CustInfoCallback;
import app.presenter.PatientListPresenter;
import app.presenter.DoctorListCallback;

import app.ui.listener.PatientTreatedItemListener;
import app.ui.listener.PatientTreatedListener;

import app.util2.StringUtils;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import skeleton.SkeletonScreen;

import ui.widget.LoadMoreScrollListener;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class PatientTreatedFragment extends MvpFragment implements PatientView {
    public static final int defaultIndex = 0;

    @BindView
    public RecyclerView mRecyclerView;
    @BindView
    public SmartRefreshLayout mainRefreshLayout;

    public List<PatientBean> patients;
    public PatientListAdapter patientAdapter;
    public SkeletonScreen skeleton;

    public List<StatusBean> statuses;
    /**
     * Next page to request. refreshData resets it to 1, and showPatients increments it after each
     * accepted page.
     */
    public int page;
    public LoadMoreScrollListener paginator;

    /**
     * Illness id sent with every patient-list request, and used in showCustInfo to pick the
     * customer's matching entries.
     */
    public int illnessId;

    /** A page of this list for the department or disease id; the tab title is not used. */
    public static PatientTreatedFragment newInstance(String title, int id) {
        PatientTreatedFragment fragment = new PatientTreatedFragment();
        Bundle args = new Bundle();
        args.putInt("illnessId", id);
        fragment.setArguments(args);
        // Also stored in the arguments, so onCreate can restore it when the system recreates the
        // fragment without this factory.
        fragment.illnessId = id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            illnessId = getArguments().getInt("illnessId", illnessId);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new PatientListPresenter();
    }

    @Override
    public void initData() {
        PatientListPresenter listPresenter = (PatientListPresenter) presenter;
        Observable<BaseBean<List<StatusBean>>> observable = ((PatientApi) listPresenter.getModel()).getPatientStatuses();
        // The statuses request is not awaited before the list load started below; its result is
        // stored by showPatientStatuses.
        RxUtils.applySchedulers(listPresenter.getView(), observable).subscribe(new DoctorListCallback(listPresenter, listPresenter.getContext()));

        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainRefreshLayout);
        builder.layoutId = R.layout.skeleton_doctor_list;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = defaultIndex;
        skeleton = builder.show();

        refreshData(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        // The same two listener classes serve several events, told apart by the int passed in. The
        // adapter and mainRefreshLayout must already exist, so initView has to run before this
        // method.
        this.patientAdapter.doctorClickListener = new PatientTreatedListener(this, defaultIndex);
        this.patientAdapter.itemClickListener = new PatientTreatedItemListener(this, defaultIndex);
        this.mainRefreshLayout.setOnRefreshListener(new PatientTreatedListener(this, 1));
        this.mainRefreshLayout.setOnLoadMoreListener(new PatientTreatedItemListener(this, 1));

        // The paginator watches mRecyclerView scrolling. It must exist before showPatients runs,
        // because that method writes its loadEnabled and loading flags.
        this.paginator = new LoadMoreScrollListener(this.mRecyclerView, new PatientTreatedListener(this, 2), 20);
        this.paginator.attachScrollListener();

        this.patientAdapter.statusClickListener = new PatientTreatedItemListener(this, 2);
    }

    @Override
    public void initView() {
        patients = new ArrayList<>();
        patientAdapter = new PatientListAdapter((ArrayList<PatientBean>) patients, this.getActivity());
        App.instance.setupRecyclerForActivity(getActivity(), mRecyclerView, patientAdapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity(), null));

        mainRefreshLayout.setEnableLoadMore(true);
        // Load-more stays on but is not triggered automatically at the list end; the scroll
        // paginator also loads pages.
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disease_patient;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public final void refreshData(RefreshLayout refreshLayout) {
        this.page = 1;

        // When mainRefreshLayout is null no request is sent, but the passed layout is still told
        // to finish refreshing.
        if (mainRefreshLayout != null) {
            // A logged-in customer's own record is loaded before the patient list
            if (App.instance.isLoggedIn() && !StringUtils.isEmpty(App.instance.getCustKey())) {
                PatientListPresenter listPresenter = (PatientListPresenter) presenter;
                String custKey = App.instance.getCustKey();
                Observable<ResponseBody> observable = ((PatientApi) listPresenter.getModel()).updatePatientStatus(custKey);
                RxUtils.applySchedulers(listPresenter.getView(), observable).subscribe(new CustInfoCallback(listPresenter, listPresenter.getContext()));
            } else {
                // Without a logged-in customer key the list is cleared here; in the other branch,
                // showCustInfo clears it instead.
                patients.clear();
                patientAdapter.notifyDataSetChanged();
                ((PatientListPresenter) presenter).loadPatients(illnessId, page);
            }
        }

        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void showCustInfo(CustInfo custInfo) {
        // Each ill entry whose id equals illnessId becomes a PatientBean built from the customer
        // record. Zero, one or several own entries can therefore head the list before the regular
        // patients are appended. A doctor id that is not numeric becomes 0.
        patients.clear();

        for (CustInfo.IllLib lib : custInfo.getIll()) {
            if (lib.getId() == illnessId) {
                PatientBean bean = new PatientBean();
                bean.setCustomerName(custInfo.getName());
                bean.setCustomerSex(custInfo.getSex());
                bean.setCustomerAge(custInfo.getAge());
                bean.setMatchID2(custInfo.getStatus());
                bean.setDiseaseName(lib.getName());
                bean.setId(custInfo.getCustId());
                bean.setIllness(lib.getName());
                bean.setDoctorName(custInfo.getDocName());
                bean.setDoctorId(StringUtils.parseIntOrZero(custInfo.getDocId()));

                patients.add(bean);
                patientAdapter.notifyDataSetChanged();
            }
        }

        ((PatientListPresenter) presenter).loadPatients(illnessId, page);
    }

    @Override
    public void showPatients(List<PatientBean> items, int page) {
        // A page shorter than 40 items is taken as the last one: the footer shows no more data and
        // loadEnabled is turned off. For example, 25 items end paging, while 40 keep it on.
        if (items.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            paginator.loadEnabled = false;
        } else {
            paginator.loadEnabled = true;
        }

        // A response for a page behind the counter is not appended. For example, after pages 1 and
        // 2 the counter is 3, so a repeated page-2 response is dropped.
        if (this.page <= page) {
            patients.addAll(items);
            patientAdapter.notifyDataSetChanged();
            this.page++;
        }

        // The loading flag is reset and the skeleton hidden on every response, including ignored
        // ones. skeleton is set in initData, which must have run.
        paginator.loading = false;
        skeleton.hide();
    }

    @Override
    public void showPatientStatuses(List<StatusBean> items) {
        statuses = items;
    }
}
