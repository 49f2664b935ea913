/*
 * Feeds both the SmartRefreshLayout pull-up callback and the LoadMoreScrollListener scroll
 * callback into one action: asking the activity's presenter for the comment page at
 * activity.pageNum for the current article. Both paths do nothing while the activity's
 * mainRefreshLayout is null.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.ArticleWebViewActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.ArticlePresenter3;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import ui.widget.LoadMoreScrollListener;

public final class ArticleWebViewRefreshHandler implements OnLoadMoreListener, LoadMoreScrollListener.LoadMoreListener {
    public final ArticleWebViewActivity activity;

    @Override
    public void onLoadMore() {
        ArticleWebViewActivity activity = this.activity;
        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;
        if (mainRefreshLayout != null) {
            ArticlePresenter3 commentPresenter = activity.presenter;
            // pageNum is passed as it is and is not advanced here.
            commentPresenter.loadComments(activity.pageNum, activity.articleId);
            // Load-more is finished right after the request is sent, not when the page arrives, so
            // the footer stops spinning before the data shows.
            mainRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ArticleWebViewActivity activity = this.activity;
        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;
        if (mainRefreshLayout != null) {
            ArticlePresenter3 commentPresenter = activity.presenter;
            // On this path the layout handed to the callback is finished, instead of the
            // activity's field.
            commentPresenter.loadComments(activity.pageNum, activity.articleId);
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    public ArticleWebViewRefreshHandler(ArticleWebViewActivity activity, int unused) {
        this.activity = activity;
    }
}
