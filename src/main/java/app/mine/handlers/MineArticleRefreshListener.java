/*
 * Routes the refresh gestures of a MineArticlePagerFragment back into it. A pull-to-refresh calls
 * refreshData with the layout that fired. A scroll-triggered load-more has no layout of its own,
 * so it passes the fragment's mainRefreshLayout to loadMore.
 */
package app.mine.handlers;

import com.lanrafen.gwo.ui.mine.MineArticlePagerFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.widget.LoadMoreScrollListener;

public final class MineArticleRefreshListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {

    public final MineArticlePagerFragment fragment;

    public MineArticleRefreshListener(MineArticlePagerFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshData(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        fragment.loadMore(fragment.mainRefreshLayout);
    }
}
