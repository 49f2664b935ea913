/*
 * Shows a paged list of the user's forms with pull-to-refresh and manual load-more. Refreshing
 * resets pageNumber to 1 and asks the SearchPresenter for page 1, and showMineFormsByStatus
 * receives each page. A first page replaces the list, and each accepted page is appended before
 * pageNumber advances. The list and adapter are created in initView and must exist before
 * initListener, which installs the refresh, load-more and item listeners.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import app.api2.MineFormView;
import app.base.MvpFragment;
import app.handlers.MultiTargetListener;
import app.mine.handlers.MinePlanFeedBackListener;
import app.presenter.SearchPresenter;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineProgramListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Fragment acting as the MineFormView for its SearchPresenter, with formList as the adapter's
 * shared backing list.
 */
@SuppressLint("NonConstantResourceId")
public class MinePlanFeedBackFragment extends MvpFragment implements MineFormView {
    @BindView(R.id.inquiryRecyclerView)
    public RecyclerView inquiryRecyclerView;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    public MineProgramListAdapter programAdapter;
    public ArrayList<MineFormBean> formList;
    public String userId;
    /**
     * Number of the next page to accept: set to 1 by refreshList and incremented after each
     * appended page.
     */
    public int pageNumber;
    @Override
    public void initData() {
        // The user key must be read before the first refresh, which sends it to the presenter.
        userId = App.instance.getCustKey();
        refreshList(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        mainRefreshLayout.setOnRefreshListener(new MinePlanFeedBackListener(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new MultiTargetListener(this));
        // Needs programAdapter from initView; the refresh listener and the item listener are
        // separate MinePlanFeedBackListener instances built with 0 and 1.
        programAdapter.programListener = new MinePlanFeedBackListener(this, 1);
    }

    @Override
    public void initView() {
        formList = new ArrayList<>();
        programAdapter = new MineProgramListAdapter(formList, getActivity());
        App.instance.setupLinearRecyclerForContext(App.instance, inquiryRecyclerView,
                programAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(),null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically at the list end.
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void showMineFormsByStatus(List<MineFormBean> data, int totalPages) {
        if (pageNumber == 1) {
            formList.clear();
            programAdapter.notifyDataSetChanged();
        }
        // A page smaller than 40 items is taken as the last one and switches the footer to its
        // no-more-data state.
        if (data.size() < 20 * 2) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (pageNumber <= totalPages) {
            formList.addAll(data);
            programAdapter.notifyDataSetChanged();
            pageNumber++;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_seek_doctor_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * The layout argument is cast to SmartRefreshLayout, so callers must pass one. finishRefresh
     * is called right after the request is sent, not when data arrives.
     */
    public final void refreshList(RefreshLayout layout) {
        pageNumber = 1;
        // The request is skipped until the refresh layout has been bound; the "C" argument is
        // passed through unchanged.
        if (mainRefreshLayout != null) {
            ((SearchPresenter) presenter).loadMoreResults(userId, "C", 1);
        }
        ((SmartRefreshLayout) layout).finishRefresh();
    }

    @Override
    public void showMineForms(List<MineFormBean> data) {

    }

    @Override
    public void showMineFormsPage(List<MineFormBean> data, int totalPages) {

    }
}
