/*
 * Item clicks and load-more for the new video list fragment. A click opens the swipe video screen
 * at the tapped position over the fragment's cached items, and load-more asks the presenter for
 * the next page by disease id.
 */
package app.listener;

import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.ui.home.FindNewVideoListFragment;

import app.presenter.ItemListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FindNewVideoListener implements OnLoadMoreListener, FindVideoListAdapter.OnVideoItemClickListener {

    public final FindNewVideoListFragment fragment;

    public FindNewVideoListener(FindNewVideoListFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ItemListBean bean) {
        FindNewVideoListFragment fragment = this.fragment;
        int index = FindNewVideoListFragment.defaultPosition;
        Objects.requireNonNull(fragment);
        // The swipe screen gets the whole cachedItems list and the tapped position, so the bean
        // argument goes unused here.
        App.instance2.openCuredVideoSwipe(fragment.getActivity(), position, fragment.cachedItems, 2);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        FindNewVideoListFragment fragment = this.fragment;
        // Loads only while the fragment's refresh layout exists; the layout passed in is then told
        // load-more finished either way, and the cast fails for any other RefreshLayout type.
        if (fragment.mainRefreshLayout != null) {
            ((ItemListPresenter) fragment.presenter).loadItemList(fragment.diseaseId, fragment.page);
        }

        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
