package app.listener;

import com.lanrafen.gwo.ui.home.FindNewVideoListFragment;

import app.presenter.ItemListPresenter;
import app.refresh.RefreshContainer;
import app.refresh.listener.LoadMoreListener;

import org.dorravio.smartrefresh.SmartRefreshLayout;

/**
 * Pull-to-refresh and scroll-triggered load-more for the find-new-video list. The mode argument is
 * ignored.
 */
public final class FindNewVideoRefreshListener implements LoadMoreListener, ui.widget.LoadMoreScrollListener.LoadMoreListener {

    public final FindNewVideoListFragment fragment;

    public FindNewVideoRefreshListener(FindNewVideoListFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        FindNewVideoListFragment fragment = this.fragment;
        int index = FindNewVideoListFragment.defaultPosition;
        fragment.refreshData(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        FindNewVideoListFragment fragment = this.fragment;
        SmartRefreshLayout refreshLayout = fragment.mainRefreshLayout;
        // The next page for the current disease id is requested only while the main refresh layout
        // exists.
        if (refreshLayout != null) {
            ((ItemListPresenter) fragment.presenter).loadItemList(fragment.diseaseId, fragment.page);
        }

        refreshLayout.h();
    }
}
