/*
 * Forwards list events from a PatientArticlePagerFragment. An item click opens the article web
 * view for that item's id, and a load-more gesture passes its refresh layout to the fragment's
 * loadMore.
 */
package app.listener;

import com.lanrafen.gwo.adapter.PersonalVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.ui.home.PatientArticlePagerFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class PatientArticleListener implements PersonalVideoListAdapter.VideoItemClickListener, OnLoadMoreListener {

    public final PatientArticlePagerFragment fragment;

    public PatientArticleListener(PatientArticlePagerFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ItemListBean item) {
        // Only the item's id is used; the position is ignored.
        App.instance.openArticleWebView(fragment.getActivity(), item.getId());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadMore(refreshLayout);
    }
}
