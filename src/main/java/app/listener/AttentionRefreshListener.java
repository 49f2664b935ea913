/*
 * Pull-to-refresh and scroll-triggered load-more for the attention list, both acting on the
 * fragment's own refresh layout, presenter and paging state.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.AttentionFragment;

import app.presenter.RecordPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AttentionRefreshListener implements OnRefreshListener, ui.widget.LoadMoreScrollListener.LoadMoreListener {

    public final AttentionFragment fragment;

    public AttentionRefreshListener(AttentionFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AttentionFragment fragment = this.fragment;
        int index = AttentionFragment.INITIAL_PAGE;
        // The fragment reloads from its first page; this listener keeps no paging state of its
        // own.
        fragment.refreshFirstPage(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        AttentionFragment fragment = this.fragment;
        SmartRefreshLayout refreshLayout = fragment.mainRefreshLayout;
        // Asks the presenter for the next page using the fragment's current userId and page; the
        // fragment's page field is not advanced here.
        if (refreshLayout != null) {
            ((RecordPresenter) fragment.presenter).loadRecords(fragment.userId, fragment.page);
        }

        refreshLayout.finishLoadMore();
    }
}
