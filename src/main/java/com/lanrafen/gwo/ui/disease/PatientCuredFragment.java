/*
 * A paged list of cured-patient entries, fetched through CollectionPresenter for the id kept in
 * status. Pull-to-refresh goes through refreshList, which resets currentPage to 1 and asks for
 * page 1. The footer's load-more and the scroll paginator both ask for the page held in
 * currentPage. Each answer comes back through showCuredPatients, which replaces or extends
 * curedList, advances currentPage and decides whether more pages may exist. initView must have
 * created curedList and adapter before initListener attaches to them, and the paginator and
 * skeleton must exist before the first answer arrives.
 */
package com.lanrafen.gwo.ui.disease;

import android.os.Bundle;
import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PatientCuredListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientCuredBean;

import app.base.MvpFragment;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import skeleton.SkeletonScreen;

import app.api2.PatientCuredView;

import app.presenter.CollectionPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ui.widget.LoadMoreScrollListener;

@SuppressLint("NonConstantResourceId")
public class PatientCuredFragment extends MvpFragment implements PatientCuredView {

    /**
     * The first page number. When currentPage equals it, showCuredPatients treats the answer as a
     * fresh load and clears the list first.
     */
    private static final int START_PAGE = 1;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public PatientCuredListAdapter adapter;
    public List<PatientCuredBean> curedList;
    public LoadMoreScrollListener paginator;
    /**
     * This is the next page to request. It stays 0 until refreshList sets it to 1, so the
     * load-more guards below refuse to fetch before the first load. It goes up by one for each
     * accepted page, so it is 2 once page 1 has arrived.
     */
    public int currentPage;

    /**
     * Passed to every loadCollection call. initListener also reads it: doctor clicks navigate only
     * when it is 0.
     */
    public int status;

    /** A page of this list for the department or disease id; the tab title is not used. */
    public static PatientCuredFragment newInstance(String title, int id) {
        // The id is stored in the arguments as well as the field. Android restores a recreated
        // fragment's arguments, but the field starts over at 0.
        PatientCuredFragment fragment = new PatientCuredFragment();
        Bundle args = new Bundle();
        args.putInt("status", id);
        fragment.setArguments(args);
        fragment.status = id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the field's current value when the key is absent.
            status = getArguments().getInt("status", status);
        }
    }
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disease_patient_cure;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    public void showCuredPatients(List<PatientCuredBean> list, int pages) {
        // Page 1 replaces the old contents, so a refresh does not append duplicates.
        if (currentPage == START_PAGE) {
            curedList.clear();
        }

        // A page is taken only while currentPage is within the server's page count. Past it, the
        // items are dropped and currentPage does not advance.
        if (currentPage <= pages) {
            curedList.addAll(list);
            adapter.notifyDataSetChanged();
            currentPage++;
        }

        // A page with fewer than 40 items counts as the last one. For example, 25 items mark the
        // footer as having no more data and stop the paginator, while 40 items leave the paginator
        // enabled.
        if (list.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            paginator.loadEnabled = false;
        } else {
            paginator.loadEnabled = true;
        }

        // Clears the paginator's in-flight flag, so the next scroll can fetch again.
        paginator.loading = false;
        // Hides the skeleton on each answer. This relies on initData having created
        // skeletonScreen.
        skeletonScreen.hide();

    }

    @Override
    public void initData() {
        // Skeleton placeholder, hidden once the first page has arrived
        SkeletonScreen.Builder skeletonBuilder = new SkeletonScreen.Builder(mainRefreshLayout);
        skeletonBuilder.layoutId = R.layout.skeleton_doctor_list;
        skeletonBuilder.duration = 1000;
        skeletonBuilder.color(R.color.color_F4F4F4);
        skeletonBuilder.angle = 0;
        skeletonScreen = skeletonBuilder.show();
        // The first request goes through the same path as pull-to-refresh.
        refreshList(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        adapter.doctorClickListener = (identify, is, check) -> {
            // Navigation happens only when status is 0 and the click's check flag is false. Any
            // other case does nothing.
            if ((status == 0) && (!check)) {
                App.appManager.goInquiryErtong(getActivity(), identify, is);
            }
        };

        adapter.clickListener = (identify, is) -> {
            App.appManager.goDiseaseDiagnose(getActivity(), identify);
        };

        mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshList(mainRefreshLayout);
        });

        mainRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A currentPage of 0 means refreshList has not run yet, so no page is requested.
            if (mainRefreshLayout != null && currentPage > 0) {
                ((CollectionPresenter) presenter).loadCollection(status, currentPage);
            }
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        });

        paginator = new LoadMoreScrollListener(mRecyclerView, () -> {
            // Requests the same page as the footer load-more and skips while currentPage is below
            // 1.
            if (currentPage < 1) return;
            ((CollectionPresenter) presenter).loadCollection(status, currentPage);
        }, 10);
        paginator.attachScrollListener();

    }

    @Override
    public void initView() {
        // The adapter holds this same list instance. showCuredPatients changes it in place and
        // then notifies the adapter.
        curedList = new ArrayList<>();
        adapter = new PatientCuredListAdapter(curedList, getActivity());
        App.appManager.initRecyclerView(getActivity(), mRecyclerView, adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // The footer loads only when the user pulls it. Scroll-driven loading is left to the
        // paginator.
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Resets to page 1 and requests it. finishRefresh is called right away, not when data arrives.
     * The argument is cast, so it must be a SmartRefreshLayout.
     */
    public final void refreshList(RefreshLayout refreshLayout) {
        currentPage = START_PAGE;
        if (mainRefreshLayout != null) {
            ((CollectionPresenter) presenter).loadCollection(status, START_PAGE);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
}
