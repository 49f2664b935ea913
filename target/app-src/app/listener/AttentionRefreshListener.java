package app.listener;

import com.lanrafen.gwo.ui.home.AttentionFragment;

import app.presenter.RecordPresenter;
import app.refresh.RefreshContainer;
import app.refresh.listener.LoadMoreListener;

import org.dorravio.smartrefresh.SmartRefreshLayout;

/**
 * Pull-to-refresh and scroll-triggered load-more for the attention list. The mode argument is
 * ignored.
 */
public final class AttentionRefreshListener implements LoadMoreListener, ui.widget.LoadMoreScrollListener.LoadMoreListener {

    public final AttentionFragment fragment;

    public AttentionRefreshListener(AttentionFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        AttentionFragment fragment = this.fragment;
        int index = AttentionFragment.defaultIndex;
        fragment.refreshFirstPage(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        AttentionFragment fragment = this.fragment;
        SmartRefreshLayout refreshLayout = fragment.mainRefreshLayout;
        // The next page of records is requested only while the main refresh layout exists.
        if (refreshLayout != null) {
            ((RecordPresenter) fragment.presenter).loadRecords(fragment.userId, fragment.page);
        }

        refreshLayout.h();
    }
}
