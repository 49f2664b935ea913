package app.mine.handlers;

import com.lanrafen.gwo.ui.mine.MineLikePagerFragment;

import app.presenter.TopicPresenter;

import ui.widget.LoadMoreScrollListener;

/**
 * Serves both refresh and load-more. Refresh is m, which hands the layout to fragment.refreshData.
 * Load-more requests page fragment.page of the like list for fragment.userId.
 */
public final class MineLikeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {

    @Override
    public void onLoadMore() {
        if (fragment.mainRefreshLayout != null) {
            ((TopicPresenter)fragment.presenter).loadMentions(fragment.userId, fragment.page);
        }
        fragment.mainRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout2) {
        fragment.refreshData(refreshLayout2);
    }

    public final MineLikePagerFragment fragment;


    public MineLikeRefreshListener(MineLikePagerFragment fragment, int position) {
        super();
        this.fragment = fragment;
    }

}
