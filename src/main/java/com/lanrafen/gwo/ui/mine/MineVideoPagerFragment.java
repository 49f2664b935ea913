/*
 * Shows the user's content in a two-column grid with pull-to-refresh and paged loading. Refresh
 * sets currentPage to 1 and asks RecordListPresenter.loadPage for page 1, while load-more asks for
 * currentPage. Results arrive in showSearchItemsPage, which clears on page 1, appends when
 * currentPage is not past the returned page, advances currentPage and stops paging after a short
 * page. RxBus codes 2002, 2011 and 2017 and showSearchCount all trigger a reload. Item clicks open
 * an article web view or the cured-video swipe screen depending on content type.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.ItemSearchView;
import app.base.MvpFragment;
import app.camera.AppStatusHelper;
import app.form.GridSpacingDecoration;
import app.handlers.MultiTargetListener;
import app.mine.handlers.MineVideoRefreshListener;
import mvp.BasePresenter;
import app.presenter.RecordListPresenter;
import rxbus.Subscribe;
import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.LoadMoreScrollListener;

@SuppressLint("NonConstantResourceId")
public class MineVideoPagerFragment extends MvpFragment implements ItemSearchView {

    public ArrayList<ItemListBean> videoList;
    public ArrayList<ItemListBean> recommendList;
    /**
     * Filled from AppStatusHelper in initData, before the first request.
     */
    public int userId;
    public static final int defaultValue = 0;
    @BindView
    public RecyclerView mRecyclerView;
    public int spareIndex;
    /**
     * Page number the next load-more will request; refreshVideos resets it to 1 and each accepted
     * page adds one.
     */
    public int currentPage;
    public int spareCount;
    public MinePersonalListAdapter videoAdapter;
    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    /**
     * Scroll-driven pager built in initListener; showSearchItemsPage resets its loading and
     * loadEnabled flags after each response.
     */
    public LoadMoreScrollListener pageLoader;

    @Override
    public BasePresenter createPresenter() {
        return new RecordListPresenter();
    }

    @Override
    public void initData() {
        this.userId= AppStatusHelper.getUserId(App.instance2);
        refreshVideos(this.mainRefreshLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_pager;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initListener() {
        videoAdapter.videoItemClickListener = new MinePersonalListAdapter.VideoItemClickListener() {
            @Override
            public void onItemClick(final int position, final ItemListBean item) {
                // contentType 1 opens the article by id. For contentType 2, type 1 passes 2 and
                // type 2 passes 1 as the last argument. Any other combination does nothing.
                if (item.getContentType()==1){
                    App.instance2.openArticleWebView(getActivity(),item.getId());
                }else if (item.getContentType()==2){
                    if (item.getType()==1){
                        App.instance2.openMineCuredVideoSwipe(getActivity(),item,2);
                    }else if (item.getType()==2){
                        App.instance2.openMineCuredVideoSwipe(getActivity(),item,1);
                    }
                }
            }
        };

        videoAdapter.videoEditListener = new MinePersonalListAdapter.VideoEditListener() {
        };

        videoAdapter.videoLongClickListener = new MinePersonalListAdapter.VideoLongClickListener() {
        };
        // Pull-to-refresh, footer load-more and the scroll loader each have their own handler; the
        // scroll loader gets 1 where pull-to-refresh gets 0.
        mainRefreshLayout.setOnRefreshListener(new MineVideoRefreshListener(this,0));
        mainRefreshLayout.setOnLoadMoreListener(new MultiTargetListener(this));
        pageLoader = new LoadMoreScrollListener(mRecyclerView, new MineVideoRefreshListener(this,1), 20);
        pageLoader.attachScrollListener();
    }

    @Override
    public void initView() {
        this.videoList = new ArrayList();
        this.videoAdapter = new MinePersonalListAdapter(this.videoList,getActivity());
        // Two columns, matched by the span count of 2 given to GridSpacingDecoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        this.mRecyclerView.setLayoutManager(gridLayoutManager);
        this.mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        this.mRecyclerView.setAdapter(this.videoAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(),null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(),null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so more pages come from a footer pull or the scroll listener.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        this.recommendList = new ArrayList();
    }

    /**
     * Requests currentPage and closes the footer at once, without waiting for the response;
     * currentPage only advances in showSearchItemsPage.
     */
    public final void loadMoreVideos(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (mainRefreshLayout!=null){
            ((RecordListPresenter)presenter).loadPage(0, userId, "all", currentPage);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * currentPage is set to 1 before the request, so the matching response takes the clearing
     * branch in showSearchItemsPage.
     */
    public final void refreshVideos(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        currentPage=1;
        if (mainRefreshLayout!=null){
            ((RecordListPresenter)presenter).loadPage(0, userId, "all",1);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Subscribe(code = 2002)
    public void rxBusEventSearch1() {
        // Empties the grid and then reloads from page 1 through initData.
        videoList.clear();
        initData();
    }


    @Override
    public void showSearchItems(List<ItemListBean> items) {
        // Fills recommendList only; the grid adapter is not touched.
        recommendList.clear();
        recommendList.addAll(items);
    }

    @Override
    public void showSearchItemsPage(List<ItemListBean> items,int page) {
        // Example: after a refresh, currentPage is 1 and page 1 returns 40 items. The list is
        // cleared, loading stays enabled, the items are appended and currentPage becomes 2. A
        // later page 2 with 15 items marks no more data and disables the scroll loader, and
        // currentPage becomes 3.
        if (currentPage==1){
            videoList.clear();
            videoAdapter.notifyDataSetChanged();
        }
        // Fewer than 40 items is taken as the last page.
        if (items.size()<40){
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            pageLoader.loadEnabled = false;
        }else {
            pageLoader.loadEnabled = true;
        }
        // Cleared on every response so the scroll listener can trigger again.
        pageLoader.loading = false;
        // A response for a page below currentPage, such as page 1 arriving when currentPage is 2,
        // is dropped rather than appended twice.
        if (currentPage<=page){
            this.videoList.addAll(items);
            videoAdapter.notifyDataSetChanged();
            currentPage+=1;
        }
    }

    @Subscribe(code = 2017)
    public void rxBusEventDeleteMyVideo() {
        refreshVideos(mainRefreshLayout);
    }

    @Subscribe(code = 2011)
    public void rxBusEventVideoShow() {
        refreshVideos(mainRefreshLayout);
    }

    @Override
    public void showSearchCount(int pages) {
        refreshVideos(mainRefreshLayout);
        ToastUtils.show("删除成功");
    }

}
