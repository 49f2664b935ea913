/*
 * Pull-to-refresh and scroll-driven load-more for the new video list fragment, using its refresh
 * layout, presenter, disease id and page.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.FindNewVideoListFragment;

import app.presenter.ItemListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FindNewVideoRefreshListener implements OnRefreshListener, ui.widget.LoadMoreScrollListener.LoadMoreListener {

    public final FindNewVideoListFragment fragment;

    public FindNewVideoRefreshListener(FindNewVideoListFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        FindNewVideoListFragment fragment = this.fragment;
        int index = FindNewVideoListFragment.defaultPosition;
        // The fragment rebuilds its data and receives the layout passed in.
        fragment.refreshData(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        FindNewVideoListFragment fragment = this.fragment;
        SmartRefreshLayout refreshLayout = fragment.mainRefreshLayout;
        // The next-page request uses the fragment's diseaseId and page as they stand;
        // finishLoadMore then runs on the fragment's own layout.
        if (refreshLayout != null) {
            ((ItemListPresenter) fragment.presenter).loadItemList(fragment.diseaseId, fragment.page);
        }

        refreshLayout.finishLoadMore();
    }
}
