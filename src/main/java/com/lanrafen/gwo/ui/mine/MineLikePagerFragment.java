/*
 * Shows the user's liked content in a two-column grid, with pull-to-refresh and paging. Two lists
 * are kept. items is filled page by page from loadMentions through showItemPageByType, and the
 * adapter draws it. likeItems is replaced whole by loadFavorites through showItemPage, and it is
 * passed to the video swipe screen on tap. Both are requested in initData, again in onStart, and
 * again when an RxBus event with code 2002 arrives. showItemPageByType turns pageLoader's scroll
 * paging on or off from the size of each page.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.MvpFragment;
import app.camera.AppStatusHelper;
import app.api2.ItemPagingView;
import app.mine.handlers.MineLikeRefreshListener;
import app.handlers.MultiTargetListener;
import app.presenter.TopicPresenter;

import rxbus.Subscribe;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.LoadMoreScrollListener;

import app.form.GridSpacingDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我喜欢的内容列表页
 */
@SuppressLint("NonConstantResourceId")
public class MineLikePagerFragment extends MvpFragment implements ItemPagingView{
    public static final int DEFAULT_STATE=0;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public int page;
    public int userId;
    public ArrayList<ItemListBean> items;
    public FindVideoListAdapter adapter;
    public LoadMoreScrollListener pageLoader;
    /**
     * Kept apart from items: only showItemPage fills it, and it goes to openCuredVideoSwipe, never
     * to the adapter.
     */
    public ArrayList<ItemListBean> likeItems;

    @Override
    public void initView() {
        items=new ArrayList<>();
        adapter=new FindVideoListAdapter(items,getActivity());
        // The span count of 2 here matches the first argument of GridSpacingDecoration below, and
        // the two should change together.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        mRecyclerView.setAdapter(adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Load-more does not start on its own, so the footer loads only on a user pull.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        likeItems=new ArrayList<>();
    }

    @Override
    public void initListener() {
        adapter.itemClickListener = new FindVideoListAdapter.OnVideoItemClickListener(){

            @Override
            public void onItemClick(int position, ItemListBean itemListBean) {
                // contentType 2 opens the video swipe over likeItems, with type 1 mapped to mode 2
                // and type 2 to mode 1. contentType 1 opens the article by id. Any other value
                // does nothing.
                if (itemListBean.getContentType()==2){
                    if (itemListBean.getType()==1){
                        App.instance2.openCuredVideoSwipe(getActivity(),position,likeItems,2);
                    }else if (itemListBean.getType()==2){
                        App.instance2.openCuredVideoSwipe(getActivity(),position,likeItems,1);
                    }
                }else if (itemListBean.getContentType()==1){
                    App.instance2.openArticleWebView(getActivity(),itemListBean.getId());
                }

            }
        };
        mainRefreshLayout.setOnRefreshListener(new MineLikeRefreshListener(this,0));
        mainRefreshLayout.setOnLoadMoreListener(new MultiTargetListener(this));
        // Scroll paging uses the same listener class as refresh, built with 1, and the grid is
        // watched only after attachScrollListener.
        pageLoader=new LoadMoreScrollListener(mRecyclerView,new MineLikeRefreshListener(this,1),20);
        pageLoader.attachScrollListener();
    }

    @Override
    public void initData() {
        // userId must be set before both requests that follow, since each sends it.
        userId= AppStatusHelper.getUserId(App.instance2);
        ((TopicPresenter) presenter).loadFavorites(userId);
        refreshData(mainRefreshLayout);
    }

    @Override
    public BasePresenter createPresenter() {
        return new TopicPresenter();
    }

    @Override
    public void showItemPage(List<ItemListBean> items) {
        likeItems.clear();
        likeItems.addAll(items);
    }

    @Override
    public void showItemPageByType(List<ItemListBean> items, int pages) {
        // Only the first page clears the grid, so a refresh replaces it while later pages add on.
        if (page==1){
            this.items.clear();
        }
        adapter.notifyDataSetChanged();
        // A short page ends both footer and scroll paging. For example, 12 items set loadEnabled
        // to false, while 40 or more set it back to true.
        if (items.size()<40){
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            pageLoader.loadEnabled = false;
        }else {
            pageLoader.loadEnabled = true;

        }
        // Reset on every response, whether or not the page is kept below.
        pageLoader.loading = false;
        // Accepts pages up to the reported total. For example, page 2 with pages 2 appends and
        // moves page to 3, and a later response with page 3 and pages 2 is dropped.
        if (page<=pages){
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void showItemPageCount(List<ItemListBean> items) {

    }

    @Override
    public void showItemPageByStatus(List<ItemListBean> items, int status) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_article_pager;
    }

    @Override
    public boolean useEventBus() {
        // Returns true, the only screen here that does, to match the @Subscribe handler below.
        return true;
    }

    @Override
    public void onStart() {
        // Requests both lists again each time the fragment starts, and refreshData sets page back
        // to 1.
        super.onStart();
        ((TopicPresenter) presenter).loadFavorites(userId);
        refreshData(mainRefreshLayout);
    }

    @Subscribe(code = 2002)
    public void rxBusEventSearch3() {
        // The code 2002 event reruns all of initData, so userId is read again before reloading.
        initData();
    }

    /**
     * Requests page 1 of the grid and closes the refresh header at once, without waiting for
     * showItemPageByType.
     */
    public final void refreshData(RefreshLayout refreshLayout) {
        page=1;
        if (mainRefreshLayout!=null){
            ((TopicPresenter) presenter).loadMentions(userId,1);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

}
