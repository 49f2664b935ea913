/*
 * Connects the seek-doctor fragment's pull-to-refresh and scroll-to-end events to its data
 * loading. Refresh is handed to the fragment's refreshData. Load-more asks its UserListPresenter
 * for list type 2 at the fragment's current page, then closes the load-more indicator.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.SeekDoctorFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.UserListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.widget.LoadMoreScrollListener;

public final class SeekDoctorFragmentListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {
    public final SeekDoctorFragment fragment;

    public SeekDoctorFragmentListener(SeekDoctorFragment seekDoctorFragment, int i) {
        this.fragment = seekDoctorFragment;
    }

    @Override // ui.widget.LoadMoreScrollListener.LoadMoreListener
    public void onLoadMore() {
        SeekDoctorFragment fragment = this.fragment;
        SmartRefreshLayout mainRefreshLayout = fragment.mainRefreshLayout;
        // The presenter is asked only while the fragment has its refresh layout, and the indicator
        // is finished right after the request.
        if (mainRefreshLayout != null) {
            ((UserListPresenter) fragment.presenter).loadList(2, fragment.currentPage);
        }
        mainRefreshLayout.finishLoadMore();
    }

    @Override // refresh.listener.LoadMoreListener
    public void onRefresh(RefreshLayout refreshLayout) {
        SeekDoctorFragment seekDoctorFragment = this.fragment;
        int i = SeekDoctorFragment.INITIAL_PAGE;
        seekDoctorFragment.refreshData(refreshLayout);
    }
}
