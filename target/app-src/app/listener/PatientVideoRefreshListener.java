package app.listener;

import com.lanrafen.gwo.ui.home.PatientVideoPagerFragment;

import refresh.api.RefreshLayout;
import refresh.listener.LoadMoreListener;
import ui.widget.LoadMoreScrollListener;

/**
 * The scroll listener passes no layout, so its load-more uses the fragment's mainRefreshLayout.
 * Pull-to-refresh passes its own layout.
 */
public final class PatientVideoRefreshListener implements LoadMoreListener, LoadMoreScrollListener.LoadMoreListener {

    public final PatientVideoPagerFragment fragment;

    public PatientVideoRefreshListener(PatientVideoPagerFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadMore(fragment.mainRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refresh(refreshLayout);
    }

}
