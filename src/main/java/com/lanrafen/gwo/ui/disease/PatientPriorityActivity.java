/*
 * A screen with a toolbar, a sign-up button and a paged patient list loaded through
 * PatientPresenter.loadPatientPage. initData first requests the status list, whose subscriber
 * holds the presenter's view; showStatusList stores the result. It then shows a skeleton and asks
 * for page 1. Pull-to-refresh restarts at page 1, while the footer load-more and the scroll
 * paginator ask for currentPage. Every answer passes through showPatientList, which clears on page
 * 1, appends accepted pages, advances currentPage and hides the skeleton. Adapter listeners are
 * built around this activity with mode arguments 0 and 2, and initView must create the adapter
 * before initListener assigns them.
 */
package com.lanrafen.gwo.ui.disease;

import android.annotation.SuppressLint;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import ui.widget.LoadMoreScrollListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import skeleton.SkeletonScreen;

import app.camera.RxUtils;

import app.click.MultiClickListener;
import app.ui.listener.PatientPriorityItemListener;
import app.ui.listener.PatientPriorityListener;

import app.api2.PatientStatusApi;
import app.api2.PatientStatusView;

import io.reactivex.Observable;

import app.presenter.PatientPresenter;
import app.presenter.PatientListCallback;

import mvp.BasePresenter;

@SuppressLint("NonConstantResourceId")
public class PatientPriorityActivity extends BaseActivity2 implements PatientStatusView {

    @BindView(R.id.signUp)
    public RTextView signUp;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * The first page number, used by both initData and pull-to-refresh.
     */
    private static final int START_PAGE = 1;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    public PatientListAdapter adapter;
    public List<PatientBean> patients;
    public LoadMoreScrollListener paginator;
    /**
     * The next page to request. It stays 0 until initData sets it to 1, and the paginator skips
     * loading while it is below 1.
     */
    public int currentPage;
    /**
     * Replaced as a whole by showStatusList. It is null until the status request answers.
     */
    public List<StatusBean> statuses;
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_disease_patient_priority;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PatientPresenter();
    }

    @Override
    public void showStatusList(List<StatusBean> statuses) {
        this.statuses = statuses;
    }

    @Override
    public void showPatientList(List<PatientBean> patients, int pages) {
        // Page 1 clears the list and notifies at once, so old rows disappear before new ones are
        // added.
        if (currentPage == 1) {
            this.patients.clear();
            adapter.notifyDataSetChanged();
        }

        // Fewer than 40 patients is taken as the last page. For example, 18 patients stop the
        // paginator and mark the footer as having no more data, while 40 keep it enabled.
        if (patients.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            paginator.loadEnabled = false;
        } else {
            paginator.loadEnabled = true;
        }

        // Pages beyond the server's count are dropped, and currentPage does not advance.
        if (currentPage <= pages) {
            this.patients.addAll(patients);
            adapter.notifyDataSetChanged();
            currentPage++;
        }

        paginator.loading = false;
        // This relies on initData having created the skeleton before any answer arrives.
        skeletonScreen.hide();
    }

    @Override
    public void initData() {
        PatientPresenter patientPresenter = (PatientPresenter) presenter;
        // The status list comes straight from the presenter's model as an Observable. It is bound
        // to the presenter's lifecycle before subscribing.
        Observable<BaseBean<List<StatusBean>>> observable = ((PatientStatusApi) patientPresenter.getModel()).getStatusList();
        RxUtils.bindToLifecycle(patientPresenter.getLifecycleProvider(), observable).subscribe(new PatientListCallback(patientPresenter, patientPresenter.getView()));

        // Skeleton placeholder, hidden once the first page has arrived
        SkeletonScreen.Builder skeletonBuilder = new SkeletonScreen.Builder(mainRefreshLayout);
        skeletonBuilder.layoutId = R.layout.skeleton_doctor_list;
        skeletonBuilder.duration = 1000;
        skeletonBuilder.color(R.color.color_F4F4F4);
        skeletonBuilder.angle = 0;
        skeletonScreen = skeletonBuilder.show();

        // Starting at page 1 makes showPatientList clear the list on the first answer.
        currentPage = START_PAGE;
        if (mainRefreshLayout != null) {
            ((PatientPresenter) presenter).loadPatientPage(START_PAGE);
        }
        // The refresh indicator ends immediately, not when the data arrives.
        mainRefreshLayout.finishRefresh();
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new MultiClickListener(this));

        // The mode argument is 0 for doctor and item clicks and 2 for status clicks, set further
        // down.
        adapter.doctorClickListener = new PatientPriorityListener(this, 0);
        adapter.itemClickListener = new PatientPriorityItemListener(this, 0);

        mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets the page and requests page 1 directly, unlike the footer
            // path, which does not check for a null layout.
            currentPage = START_PAGE;
            ((PatientPresenter) presenter).loadPatientPage(START_PAGE);
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
        });

        mainRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests currentPage without changing it. Only an accepted answer moves the counter
            // forward.
            if (mainRefreshLayout != null) {
                ((PatientPresenter) presenter).loadPatientPage(currentPage);
            }
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        });

        paginator = new LoadMoreScrollListener(mRecyclerView, () -> {
            // Does nothing before initData has set the first page.
            if (currentPage < 1) return;
            ((PatientPresenter) presenter).loadPatientPage(currentPage);
        }, 20);
        paginator.attachScrollListener();

        adapter.statusClickListener = new PatientPriorityItemListener(this, 2);
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "紧急求助", R.color.white);
        patients = new ArrayList<>();
        adapter = new PatientListAdapter(patients, getActivity());
        // The adapter wraps patients, which showPatientList changes in place.
        App.appManager.initRecyclerView(getActivity(), mRecyclerView, adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }
}
