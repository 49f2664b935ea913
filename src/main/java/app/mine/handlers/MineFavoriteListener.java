/*
 * Handles pull-to-refresh, scroll-triggered loading and swipe-menu clicks for the favourites list.
 * A menu click closes the menu and sends a remove-favourite request for the doctor in that row.
 */
package app.mine.handlers;

import app.api2.DoctorApi2;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.presenter.FavoriteListPresenter;
import app.presenter.StringResultCallback2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.mine.MineFavoriteActivity;

import ui.widget.LoadMoreScrollListener;

public final class MineFavoriteListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener, OnItemMenuClickListener {
    public final MineFavoriteActivity activity;
    public MineFavoriteListener(MineFavoriteActivity activity, int variant){
        this.activity = activity;
    }
    @Override
    public void onItemClick(SwipeMenuBridge swipeMenu, int index) {
        swipeMenu.closeMenu();
        FavoriteListPresenter presenter = (FavoriteListPresenter) activity.presenter;
        // index is used as a position in activity.doctors, so that list must match the adapter's
        // rows. The doctor's id and the user id from AppStatusHelper form the request.
        int doctorId = activity.doctors.get(index).getId();
        int userId = AppStatusHelper.getUserId(App.instance);
        // StringResultCallback2 receives index too, along with the presenter and view, so the
        // response can be matched to the clicked row.
        RxUtils.bindLifecycle(presenter.getProvider(), ((DoctorApi2) presenter.getModel()).removeFavorite(doctorId, userId))
                .subscribe(new StringResultCallback2(presenter, presenter.getView(), index));
    }
    @Override
    public void onLoadMore() {
        // This load-more passes the activity's own mainRefreshLayout. MineFavoriteAdapterListener
        // passes the library's layout instead; both reach loadMoreFavorites.
        activity.loadMoreFavorites(activity.mainRefreshLayout);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.refreshFavorites(refreshLayout);
    }
}
