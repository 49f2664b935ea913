/*
 * Connects a favourites pager fragment's scroll paging and pull-to-refresh to its presenter and
 * its own refresh code. The variant argument is not stored.
 */
package app.mine.handlers;

import com.lanrafen.gwo.ui.mine.MineFavPagerFragment;

import app.presenter.TopicPresenter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ui.widget.LoadMoreScrollListener;

public final class MineFavPagerListener implements LoadMoreScrollListener.LoadMoreListener, OnRefreshListener {
    public final MineFavPagerFragment fragment;
    public MineFavPagerListener(MineFavPagerFragment fragment, int variant){
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        // Requests replies for fragment.userId at fragment.pageIndex through TopicPresenter, then
        // tells the refresh layout that loading has finished.
        if (fragment.mainRefreshLayout != null) {
            ((TopicPresenter) fragment.presenter).loadReplies(fragment.userId, fragment.pageIndex);
        }
        fragment.mainRefreshLayout.finishLoadMore();
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The fragment does the refresh work itself with the layout the library passes in.
        fragment.refreshList(refreshLayout);
    }
}
