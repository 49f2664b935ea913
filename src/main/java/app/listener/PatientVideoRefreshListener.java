/*
 * Routes pull-to-refresh and scroll-triggered load-more events to a PatientVideoPagerFragment.
 */
package app.listener;

import com.lanrafen.gwo.ui.home.PatientVideoPagerFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.widget.LoadMoreScrollListener;

public final class PatientVideoRefreshListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {

    public final PatientVideoPagerFragment fragment;

    public PatientVideoRefreshListener(PatientVideoPagerFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The scroll callback supplies no layout, so the fragment's own mainRefreshLayout is
        // handed to loadMore in its place.
        fragment.loadMore(fragment.mainRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refresh(refreshLayout);
    }

}
