/*
 * Shows space items in a two-column grid that loads them a page at a time through SpacePresenter.
 * initView creates the item list, the adapter and the refresh header and footer. initListener
 * wires the refresh layout and a scroll helper to listener objects that take this fragment.
 * initData requests page 1 through refresh. Each reply from the presenter arrives in
 * showSpaceItemsByType, which drops old rows on page 1, appends the new page, advances pageNumber
 * and switches further loading on or off. The other SpaceView callbacks are empty here.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PersonalVideoListAdapter;
import com.lanrafen.gwo.bean.IllLibItem;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;

import app.base.MvpFragment;

import app.api2.SpaceView;

import app.listener.PatientArticleListener;
import app.listener.PatientArticleRefreshListener;

import app.presenter.SpacePresenter;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.LoadMoreScrollListener;

import app.form.GridSpacingDecoration;

@SuppressLint("NonConstantResourceId")
public class PatientArticlePagerFragment extends MvpFragment implements SpaceView {

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Built over items in initView, so every change to items is followed by notifyDataSetChanged.
     */
    public PersonalVideoListAdapter adapter;

    // 属性
    public int pageNumber;
    /**
     * Passed unchanged to loadSpaceRecords; this class never assigns it, so it stays 0 unless set
     * from outside.
     */
    public int totalPages;
    /**
     * Backing list shared with the adapter; showSpaceItemsByType clears it on page 1 and appends
     * to it on later pages.
     */
    public ArrayList<ItemListBean> items;
    /**
     * Always sent as the first argument of loadSpaceRecords, whichever page is requested.
     */
    public int startPage = 1;
    /**
     * Its loadEnabled and loading flags are reset after every page in showSpaceItemsByType.
     */
    public LoadMoreScrollListener loadMoreHelper;

    public PatientArticlePagerFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_pager;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        adapter = new PersonalVideoListAdapter(items, getActivity());
        // The grid has two columns, and the decoration below is given the same span count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        mRecyclerView.setAdapter(adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the footer does not start loading by itself when the list end
        // is reached.
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void initData() {
        // Reuses the pull-to-refresh path, so the first load also resets pageNumber to 1.
        refresh(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        adapter.itemClickListener = new PatientArticleListener(this, 0);
        mainRefreshLayout.setOnRefreshListener(new PatientArticleRefreshListener(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new PatientArticleListener(this, 1));
        // Built here rather than in initView because it needs a listener that holds this fragment;
        // it only takes effect after attachScrollListener.
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView,
                new PatientArticleRefreshListener(this, 1), 20);
        loadMoreHelper.attachScrollListener();
    }

    @Override
    public BasePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public void showSpaceItemList(List<ItemListBean> dataList) {

    }

    @Override
    public void showSpaceInfo(PatientSpaceBean item, List<IllLibItem> illLibItems) {

    }

    @Override
    public void showSpaceItemsByType(List<ItemListBean> dataList, int totalElements) {
        // Page 1 means a fresh load, so rows from an earlier load are dropped before the new page
        // is added.
        if (pageNumber == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        // A page with fewer than 40 rows counts as the last one: 25 rows shows "no more data" and
        // stops the scroll helper, while 40 rows keeps it enabled.
        if (dataList.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        // Clears the in-flight flag so the scroll helper can fire again after this reply.
        loadMoreHelper.loading = false;
        // Rows are added only while pageNumber is not above totalElements; with pageNumber 3 and
        // totalElements 2, the page is ignored and pageNumber stays 3.
        if (pageNumber <= totalElements) {
            items.addAll(dataList);
            adapter.notifyDataSetChanged();
            pageNumber++;
        }
    }

    @Override
    public void showSpaceItems(List<ItemListBean> dataList, int totalPages) {

    }

    @Override
    public void hideSpaceLoading() {

    }

    /**
     * Resets paging, requests page 1 and ends the header animation at once instead of waiting for
     * the reply; the cast needs refreshlayout to be a SmartRefreshLayout.
     */
    public final void refresh(RefreshLayout refreshlayout) {
        pageNumber = 1;
        if (mainRefreshLayout != null)
            ((SpacePresenter) presenter).loadSpaceRecords(startPage, totalPages, 1);
        ((SmartRefreshLayout) refreshlayout).finishRefresh();
    }

    /**
     * Requests the current pageNumber, which only advances in showSpaceItemsByType, so two calls
     * before a reply ask for the same page.
     */
    public final void loadMore(RefreshLayout refreshlayout) {
        if (mainRefreshLayout != null)
            ((SpacePresenter) presenter).loadSpaceRecords(startPage, totalPages, pageNumber);
        ((SmartRefreshLayout) refreshlayout).finishLoadMore();
    }
}
