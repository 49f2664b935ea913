/*
 * Drives the comment list of a SeekDoctorArticleActivity. A pull-to-refresh reloads the comments,
 * and a scroll-triggered load-more asks the presenter for page pageNo of articleId's comments.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.SeekDoctorArticleActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.widget.LoadMoreScrollListener;

public final class SeekDoctorArticleListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {
    public final SeekDoctorArticleActivity activity;

    public SeekDoctorArticleListener(SeekDoctorArticleActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.refreshComments(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        SmartRefreshLayout refreshLayout = activity.mainRefreshLayout;
        // No comments are requested while the layout is null.
        if (refreshLayout != null) {
            activity.presenter.loadComments(activity.pageNo, activity.articleId);
            // finishLoadMore is called as soon as loadComments returns, not from the request's
            // result.
            refreshLayout.finishLoadMore();
        }
    }
}
