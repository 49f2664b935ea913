/*
 * Shows one department's videos in a two-column grid with a skeleton placeholder, pull-to-refresh
 * and paged loading. initView reads diseaseId and builds the list, adapter and grid, which
 * initListener needs in place. initData shows the skeleton over the refresh layout and then
 * requests page 1 through refreshData. showItemList replaces or appends each batch, advances page
 * and hides the skeleton, so the skeleton must exist before the first result arrives. Both destroy
 * callbacks clear the lists and drop the views, helpers and skeleton.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import app.api2.ItemListView2;
import app.base.MvpFragment;
import app.listener.FindVideoListFragmentListener;
import app.listener.FindVideoListener;
import mvp.BasePresenter;
import app.presenter.ItemListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;
import skeleton.SkeletonScreen;
import app.form.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

@SuppressLint("NonConstantResourceId")
public class FindVideoListFragment extends MvpFragment implements ItemListView2 {

    public final static int defaultPosition = 0;
    /**
     * Next page to show; reset to 1 by refreshData and raised by showItemList after each accepted
     * batch.
     */
    public int page;
    public int diseaseId;

    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public RecyclerView mRecyclerView;

    public ArrayList<ItemListBean> items;
    public ArrayList<ItemListBean> cachedItems;
    public FindVideoListAdapter videoAdapter;
    public LoadMoreScrollListener scrollHelper;
    /**
     * Created in initData and hidden on every showItemList call; null after either destroy
     * callback.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public void initData() {
        // The skeleton is laid over mainRefreshLayout using the skeleton_video_list layout, and is
        // shown before the request so it covers the wait for page 1.
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainRefreshLayout);
        builder.layoutId = R.layout.skeleton_video_list;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        skeletonScreen = builder.show();

        refreshData(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        if (mainRefreshLayout != null) {
            // Refresh uses mode 0 and scroll-triggered loading mode 1 of
            // FindVideoListFragmentListener, while load-more and item taps use modes 0 and 1 of
            // FindVideoListener.
            mainRefreshLayout.setOnRefreshListener(new FindVideoListFragmentListener(this, 0));
            mainRefreshLayout.setOnLoadMoreListener(new FindVideoListener(this, 0));
            //监听RecyclerView滚动
            scrollHelper = new LoadMoreScrollListener(mRecyclerView, new FindVideoListFragmentListener(this, 1), 10);
            scrollHelper.attachScrollListener();
            videoAdapter.itemClickListener = new FindVideoListener(this, 1);
        }
    }

    @Override
    public void initView() {
        // requireNonNull fails for a fragment built without arguments; a missing key gives
        // diseaseId 0.
        Bundle bundle = Objects.requireNonNull(getArguments());
        diseaseId = bundle.getInt("diseaseId");
        items = new ArrayList<>();
        videoAdapter = new FindVideoListAdapter(items, getContext());
        // The span count 2 must match the GridSpacingDecoration below.
        App.recyclerHelper.setupGridRecycler(getActivity(), mRecyclerView, videoAdapter, 2);
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        }

        if (mainRefreshLayout != null) {
            mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
            mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
            mainRefreshLayout.setEnableLoadMore(true);
            mainRefreshLayout.setEnableAutoLoadMore(false);
        }
        cachedItems = new ArrayList<>();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ItemListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_video_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showItemList(List<ItemListBean> items, int maxPage) {
        // On page 1 the old rows go first, so a refresh replaces the list.
        if (page == 1) {
            this.items.clear();
            videoAdapter.notifyDataSetChanged();
        }
        // A batch of under 40 items is treated as the last: the footer shows no more data and
        // loadEnabled goes false, while 40 or more sets it true. loading is reset either way.
        if (items.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            scrollHelper.loadEnabled = false;
        } else {
            scrollHelper.loadEnabled = true;
        }
        scrollHelper.loading = false;
        // Batches for a page past maxPage are dropped and page is not advanced; with maxPage 2, a
        // batch at page 3 adds nothing.
        if (page <= maxPage) {
            this.items.addAll(items);
            videoAdapter.notifyDataSetChanged();
            page++;
        }
        // Runs for every batch, including dropped ones, so the placeholder goes away once any
        // result arrives.
        skeletonScreen.hide();
    }

    @Override
    public void appendItemList(List<ItemListBean> items) {
        cachedItems.clear();
        cachedItems.addAll(items);
    }

    /**
     * Does nothing for a null layout. Otherwise it resets page to 1, requests page 1 only while
     * mainRefreshLayout is bound, and ends the refresh at once; the argument must be a
     * SmartRefreshLayout or the cast throws.
     */
    public final void refreshData(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            page = 1;
            if (mainRefreshLayout != null) {
                ((ItemListPresenter) presenter).loadItemList(diseaseId, 1);
            }
            ((SmartRefreshLayout)refreshLayout).finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cachedItems.clear();
        items.clear();
        mainRefreshLayout = null;
        mRecyclerView = null;
        videoAdapter = null;
        scrollHelper = null;
        skeletonScreen = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedItems.clear();
        mainRefreshLayout = null;
        // Detaches the adapter while mRecyclerView is still set, so this must stay before the
        // reference is nulled.
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        items.clear();
        videoAdapter = null;
        scrollHelper = null;
        skeletonScreen = null;
    }

}
