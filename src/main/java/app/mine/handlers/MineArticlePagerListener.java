/*
 * Forwards two events from the article list of a MineArticlePagerFragment. A load-more gesture
 * from the refresh layout goes back to the fragment's loadMore. A row tap opens that item's
 * article in a web view through the App singleton, hosted by the fragment's activity.
 */
package app.mine.handlers;

import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.ui.mine.MineArticlePagerFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MineArticlePagerListener implements MinePersonalListAdapter.VideoItemClickListener, OnLoadMoreListener {

    public final MineArticlePagerFragment fragment;

    public MineArticlePagerListener(MineArticlePagerFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadMore(refreshLayout);
    }

    @Override
    public void onItemClick(int position, ItemListBean bean) {
        // Only the bean's id is passed on; the position is not used.
        App.instance.openArticleWebView(fragment.getActivity(), bean.getId());
    }
}
