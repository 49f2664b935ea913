/*
 * Lets a PatientNewArticlePagerFragment react to pull-to-refresh, which reloads its data, and to a
 * scroll-triggered load-more, which asks for the next page.
 */
package app.ui.listener;

import com.lanrafen.gwo.ui.disease.PatientNewArticlePagerFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class PatientArticleRefreshListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {
    public final PatientNewArticlePagerFragment fragment;

    public PatientArticleRefreshListener(PatientNewArticlePagerFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        PatientNewArticlePagerFragment fragment = this.fragment;
        // The scroll callback carries no layout, so the fragment's own main refresh layout is
        // handed on instead.
        fragment.loadNextPage(fragment.mainRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.reloadData(refreshLayout);
    }
}
