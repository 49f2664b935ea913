package app.mine.handlers;

import com.lanrafen.gwo.adapter.MineDoctorListAdapter;
import com.lanrafen.gwo.ui.mine.MineFavoriteActivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.swipe.MenuCreator;

/**
 * Refresh callback for the favourites list. The variant argument is not stored.
 */
public final class MineFavoriteAdapterListener implements MineDoctorListAdapter.DoctorListener, OnLoadMoreListener, MenuCreator {
    public final MineFavoriteActivity activity;
    public MineFavoriteAdapterListener(MineFavoriteActivity activity, int variant){
        this.activity = activity;
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A pull refresh calls loadMoreFavorites, the same method MineFavoriteListener uses for
        // scroll load-more.
        activity.loadMoreFavorites(refreshLayout);
    }
}
