package app.mine.handlers;

import com.lanrafen.gwo.ui.mine.MineFavPagerFragment;

import app.presenter.TopicPresenter;

import app.refresh.LoadMoreListener;
import app.refresh.api.RefreshLayout;

import ui.widget.LoadMoreScrollListener;

/**
 * Load-more hooks for the favourites pager fragment. The variant argument is not stored.
 */
public final class MineFavPagerListener implements LoadMoreScrollListener.LoadMoreListener, LoadMoreListener {
    public final MineFavPagerFragment fragment;
    public MineFavPagerListener(MineFavPagerFragment fragment, int variant){
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        // Requests the page at fragment.pageIndex for fragment.userId. The index is read here, not
        // advanced.
        if (fragment.mainRefreshLayout != null) {
            ((TopicPresenter) fragment.presenter).loadTopics(fragment.userId, fragment.pageIndex);
        }
        fragment.mainRefreshLayout.h();
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.refreshList(refreshLayout);
    }
}
