/*
 * Connects a PatientNewArticlePagerFragment's article list to navigation and paging. A clicked
 * item opens its article in a web view by id, and a load-more from the refresh layout asks the
 * fragment for the next page, passing that layout along.
 */
package app.ui.listener;

import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.ui.disease.PatientNewArticlePagerFragment;
import java.util.Objects;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class PatientArticleListener implements MinePersonalListAdapter.VideoItemClickListener, OnLoadMoreListener {
    public final PatientNewArticlePagerFragment fragment;

    public PatientArticleListener(PatientNewArticlePagerFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ItemListBean bean) {
        PatientNewArticlePagerFragment fragment = this.fragment;
        // Throws a NullPointerException at once if the listener was built without a fragment.
        Objects.requireNonNull(fragment);
        App.instance.openArticleWebView(fragment.getActivity(), bean.getId());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.loadNextPage(refreshLayout);
    }
}
