/*
 * Shows the signed-in user's favourited videos as a two-column grid with pull-to-refresh and
 * paging, backed by a TopicPresenter. initView builds the adapter over the items list and sets up
 * the refresh layout; initData, and again every onStart, asks the presenter for topics and for
 * page 1 of replies. Of the ItemPagingView callbacks, only showItemPageCount and
 * showItemPageByStatus do anything: the first replaces videoList, which a tapped cell opens, and
 * the second pages data into items, which the grid shows. pageIndex is shared by refreshList,
 * showItemPageByStatus and the load-more listeners. An RxBus event with code 2002 empties the grid
 * and reruns initData.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.MvpFragment;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import app.api2.ItemPagingView;

import app.form.GridSpacingDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.handlers.MultiTargetListener;

import app.camera.AppStatusHelper;

import java.util.ArrayList;
import java.util.List;

import app.mine.handlers.MineFavPagerListener;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.TopicPresenter;

import rxbus.Subscribe;

import ui.widget.LoadMoreScrollListener;

/**
 * 我的收藏-视频
 *
 */
@SuppressLint("NonConstantResourceId")
public class MineFavPagerFragment extends MvpFragment implements ItemPagingView {

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Grid adapter built in initView over items; initListener sets its click listener, so initView
     * must run first.
     */
    public FindVideoListAdapter adapter;
    /**
     * Page number sent with the next request: refreshList resets it to 1, and each page accepted
     * by showItemPageByStatus advances it by one.
     */
    public int pageIndex;
    /**
     * Filled only by showItemPageCount, apart from items; the tapped grid position is passed as an
     * index into this list.
     */
    public ArrayList<ItemListBean> videoList;
    /**
     * Scroll-driven loader whose loadEnabled and loading flags are reset by every
     * showItemPageByStatus call.
     */
    public LoadMoreScrollListener loadMoreListener;
    /**
     * Backing list the adapter renders; cleared on page 1 and on the 2002 event.
     */
    public ArrayList<ItemListBean> items;
    public int userId;
    public static final int DEFAULT_TYPE = 0;

    /**
     * userId is read from AppStatusHelper.getUserId here and reused by onStart and
     * refreshList, so this must run before either request is sent.
     */
    @Override
    public void initData() {
        userId = AppStatusHelper.getUserId(App.instance2);
        ((TopicPresenter) presenter).loadTopics(userId);
        refreshList(mainRefreshLayout);
    }


    @Override
    public void initListener() {
        // Opens the swipe viewer over videoList: type 1 passes 2, type 2 passes 1, and any other
        // type does nothing.
        adapter.itemClickListener = new FindVideoListAdapter.OnVideoItemClickListener() {
            @Override
            public void onItemClick(int position, ItemListBean itemListBean) {
                if (itemListBean.getType() == 1) {
                    App.instance2.openCuredVideoSwipe(getActivity(), position, videoList, 2);
                } else if (itemListBean.getType() == 2) {
                    App.instance2.openCuredVideoSwipe(getActivity(), position, videoList, 1);
                }

            }
        };
        mainRefreshLayout.setOnRefreshListener(new MineFavPagerListener(this, DEFAULT_TYPE));
        mainRefreshLayout.setOnLoadMoreListener(new MultiTargetListener(this));

        // A second load-more path besides the footer: the scroll listener drives
        // MineFavPagerListener with type 1 and is only active once attached.
        loadMoreListener = new LoadMoreScrollListener(mRecyclerView, new MineFavPagerListener(this, 1), 20);
        loadMoreListener.attachScrollListener();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_article_pager;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new TopicPresenter();
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        adapter = new FindVideoListAdapter(items, getActivity());
        // Two columns; the span count 2 must match the one passed to the spacing decoration below.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        mRecyclerView.setAdapter(adapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Footer loading is not triggered automatically at the bottom; paging relies on the footer
        // pull or the scroll listener.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        videoList = new ArrayList<>();
    }

    /**
     * Repeats initData's requests each time the fragment starts, using the userId stored there.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((TopicPresenter) presenter).loadTopics(userId);
        refreshList(mainRefreshLayout);
    }


    /**
     * Closes the refresh header right away, without waiting for the response; the request is
     * skipped if the layout is not bound.
     */
    public final void refreshList(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (mainRefreshLayout != null) {
            ((TopicPresenter) presenter).loadReplies(userId, pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }


    /**
     * Clearing and notifying first keeps old rows off screen while the new requests from initData
     * are pending.
     */
    @Subscribe(code = 2002)
    public void rxBusEventSearch2() {
        items.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void showItemPage(List<ItemListBean> datas) {
    }

    @Override
    public void showItemPageByType(List<ItemListBean> datas, int type) {

    }

    /**
     * Replaces the list wholesale, so taps always index the latest set.
     */
    @Override
    public void showItemPageCount(List<ItemListBean> datas) {
        videoList.clear();
        videoList.addAll(datas);
    }

    /**
     * A page shorter than 40 is taken as the last one: the footer shows no-more-data and the
     * scroll loader is disabled. Pages past totalPages are dropped without advancing pageIndex.
     * Example: pageIndex 1, 40 items, totalPages 3 clears, appends, enables loading, pageIndex
     * becomes 2; then 12 items on page 2 appends, stops loading, pageIndex 3.
     */
    @Override
    public void showItemPageByStatus(List<ItemListBean> items, int totalPages) {
        if (pageIndex == 1) {
            this.items.clear();
            adapter.notifyDataSetChanged();
        }
        if (items.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreListener.loadEnabled = false;
        } else {
            loadMoreListener.loadEnabled = true;
        }
        loadMoreListener.loading = false;
        if (pageIndex <= totalPages) {
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
    }
}
