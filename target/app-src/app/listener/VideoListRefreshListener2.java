package app.listener;

import com.lanrafen.gwo.ui.home.VideoListActivity;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import ui.widget.LoadMoreScrollListener;

/**
 * 加载更多与下拉刷新监听
 */

public final class VideoListRefreshListener2 implements jh.f_2, LoadMoreScrollListener.LoadMoreListener {

    public final VideoListActivity activity;

    /**
     * The kind argument is not stored; both callbacks act on the activity alone.
     */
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
        activity.mainRefreshLayout.h();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void m(final fh.f_2 refreshLayout) {
        // Pull-to-refresh restarts paging at page 1 before reloading, so later load-more calls
        // continue from the first page.
        activity.pageIndex = 1;
        if (activity.mainRefreshLayout != null) {
            activity.presenter.loadHistory(1);
        }
        ((SmartRefreshLayout) refreshLayout).q();
    }
}
