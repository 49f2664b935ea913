/*
 * Item clicks and load-more for the find video list fragment. A click is routed by the bean's
 * content type, and load-more asks the presenter for the next page of the fragment's disease id.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.FindVideoListFragment;

import app.presenter.ItemListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FindVideoListener implements OnLoadMoreListener, FindVideoListAdapter.OnVideoItemClickListener {

    public final FindVideoListFragment fragment;

    public FindVideoListener(FindVideoListFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ItemListBean bean) {
        FindVideoListFragment fragment = this.fragment;
        int index = FindVideoListFragment.defaultPosition;
        Objects.requireNonNull(fragment);
        // Content type 1 opens the item as a web article by its id, type 2 starts the swipe video
        // screen, and any other type does nothing.
        if (bean.getContentType() == 1) {
            App.instance2.openArticleWebView(fragment.getActivity(), bean.getId());
        } else if (bean.getContentType() == 2) {
            App app = App.instance2;
            Activity activity = fragment.getActivity();
            int id = bean.getId();
            Objects.requireNonNull(app);
            // The App instance is only null-checked; the intent is built and started here with the
            // extras id and videoType, the latter fixed at 2.
            Intent intent = new Intent(activity, DiseaseCuredVideoSwipeDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("videoType", 2);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        FindVideoListFragment fragment = this.fragment;
        // Requests the next page only while the fragment's layout exists, then ends load-more on
        // the layout passed in, which must be a SmartRefreshLayout for the cast.
        if (fragment.mainRefreshLayout != null) {
            ((ItemListPresenter) fragment.presenter).loadItemList(fragment.diseaseId, fragment.page);
        }

        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
