/*
 * Connects pull-to-refresh and scroll load-more on VideoListActivity to its presenter's
 * loadHistory. Refresh resets pageIndex to 1 and loads page 1, while load-more loads the current
 * pageIndex, which this class never advances. Both requests are skipped when mainRefreshLayout is
 * null, and both end the layout's indicator right away.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.VideoListActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.widget.LoadMoreScrollListener;

/**
 * 加载更多与下拉刷新监听
 */

public final class VideoListRefreshListener2 implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {

    public final VideoListActivity activity;

    public VideoListRefreshListener2(final VideoListActivity activity, int kind) {
        this.activity = activity;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (activity.mainRefreshLayout != null) {
            activity.presenter.loadHistory(activity.pageIndex);
        }
        // finishLoadMore is called as soon as loadHistory returns, not after data arrives.
        activity.mainRefreshLayout.finishLoadMore();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        if (activity.mainRefreshLayout != null) {
            activity.presenter.loadHistory(1);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
}
