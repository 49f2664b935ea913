/*
 * Feeds a fragment's list from two gestures. Pull-to-refresh hands the layout to
 * fragment.refreshData. Scrolling to the bottom asks the ItemListPresenter for the fragment's
 * current diseaseId and page, then ends the load-more state. The mode argument is unused.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.FindVideoListFragment;

import app.presenter.ItemListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class FindVideoListFragmentListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {

    public final FindVideoListFragment fragment;

    public FindVideoListFragmentListener(FindVideoListFragment fragment, int mode){

        this.fragment = fragment;

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {//刷新

        FindVideoListFragment fragment = this.fragment;

        fragment.refreshData(refreshLayout);

    }

    @Override
    public void onLoadMore() {//滑动底部自动加载 加载更多

        FindVideoListFragment fragment = this.fragment;

        SmartRefreshLayout mainRefreshLayout = fragment.mainRefreshLayout;

        if (mainRefreshLayout != null) {

            ((ItemListPresenter) fragment.presenter).loadItemList(fragment.diseaseId, fragment.page);

        }

        // Called right after loadItemList returns, so the footer stops whatever the reply turns
        // out to be.
        mainRefreshLayout.finishLoadMore();

    }

}
