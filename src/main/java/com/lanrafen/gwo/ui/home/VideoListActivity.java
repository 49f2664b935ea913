/*
 * Shows a two-column grid of videos that pages in from the presenter, with a skeleton placeholder
 * while the first page loads. initView builds the videos list, its adapter and the grid, so it
 * must run before initListener, which attaches the adapter's click listener. initData shows the
 * skeleton, requests history page 1, and separately fetches recommended videos through
 * RecommendVideoCallback. showMoreVideos pages results into the adapter's list and hides the
 * skeleton. showVideoList copies results into displayedVideos, a list separate from the one the
 * adapter shows.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;

import butterknife.BindView;

import app.click.DispatchClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.VideoListAdapter;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.ruffian.library.widget.RTextView;

import app.api2.VideoListApi;
import app.api2.VideoListView;

import app.form.GridSpacingDecoration;

import app.camera.RxUtils;

import java.util.ArrayList;
import java.util.List;

import app.listener.VideoListRefreshListener;
import app.listener.VideoListRefreshListener2;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.HistoryPresenter;
import presenter.RecommendVideoCallback;

import skeleton.SkeletonScreen;

import io.reactivex.Observable;

import ui.widget.LoadMoreScrollListener;

@SuppressLint("NonConstantResourceId")
public class VideoListActivity extends BaseActivity2<HistoryPresenter> implements VideoListView {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.signUp)
    public RTextView signUp;

    /**
     * Next page to accept: initData sets it to 1, and showMoreVideos advances it after each
     * accepted page.
     */
    public int pageIndex;
    public ArrayList<VideoBean> videos;
    /**
     * Filled by showVideoList; the grid adapter does not read it.
     */
    public ArrayList<VideoBean> displayedVideos;
    public VideoListAdapter adapter;
    public SkeletonScreen skeletonScreen;

    public LoadMoreScrollListener loadMoreHelper;

    @Override
    public BasePresenter createPresenter() {
        return new HistoryPresenter();
    }

    @Override
    public void initData() {
        // The skeleton covers the refresh layout with the skeleton_video_list layout until
        // showMoreVideos hides it.
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainRefreshLayout);
        builder.layoutId = R.layout.skeleton_video_list;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        skeletonScreen = builder.show();
        pageIndex = 1;
        if (mainRefreshLayout != null) {
            ((HistoryPresenter) presenter).loadHistory(pageIndex);
        }
        // The refresh animation is ended straight away rather than when the history response
        // arrives.
        mainRefreshLayout.finishRefresh();

        HistoryPresenter presenter = (HistoryPresenter) this.presenter;
        // The recommended-videos call goes through the presenter's model cast to VideoListApi,
        // bound to the presenter's view with RxUtils.
        Observable<BaseBean<List<VideoBean>>> call = ((VideoListApi) presenter.getModel()).loadRecommendVideos();
        RxUtils.bind(presenter.getView(), call)
                .subscribe(new RecommendVideoCallback(presenter, presenter.getContext()));
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new DispatchClickListener(this));
        mainRefreshLayout.setOnRefreshListener(new VideoListRefreshListener2(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new VideoListRefreshListener(this, 0));
        // Scroll-driven paging uses a VideoListRefreshListener2 given the value 20, alongside the
        // refresh layout's own load-more listener.
        loadMoreHelper = new LoadMoreScrollListener(
                mRecyclerView,
                new VideoListRefreshListener2(this, 1),
                20);
        loadMoreHelper.attachScrollListener();
        // Relies on the adapter created in initView; if that has not run, this line throws a
        // NullPointerException.
        adapter.onItemClickListener = new VideoListRefreshListener(this, 1);
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "小视频", R.color.white);
        videos = new ArrayList<>();
        adapter = new VideoListAdapter(videos, this);
        // Two columns, matching the span count of 2 given to GridSpacingDecoration with spacing
        // 28.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        mRecyclerView.setAdapter(adapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        displayedVideos = new ArrayList<>();
    }

    @Override
    public void showVideoList(List<VideoBean> videos) {
        displayedVideos.clear();
        displayedVideos.addAll(videos);
    }

    @Override
    public void showMoreVideos(List<VideoBean> data, int pageCount) {
        // A first-page response clears the grid, so a refresh replaces the videos instead of
        // appending to them.
        if (pageIndex == 1) {
            this.videos.clear();
            adapter.notifyDataSetChanged();
        }
        // Fewer than 40 items marks the last page. For example, 12 items stop both the footer and
        // the scroll listener from loading more, but the 12 are still appended if pageIndex <=
        // pageCount.
        if (data.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        loadMoreHelper.loading = false;
        if (pageIndex <= pageCount) {
            this.videos.addAll(data);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
        // Hidden on every response, including an empty or ignored page.
        skeletonScreen.hide();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }
}
