/*
 * Supplies load-more and swipe-menu creation for a favourites list. Paging goes straight to the
 * activity with the refresh layout that the library passes in.
 */
package app.mine.handlers;

import com.lanrafen.gwo.adapter.MineDoctorListAdapter;
import com.lanrafen.gwo.ui.mine.MineFavoriteActivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.view.ViewGroup;

import app.util2.DensityUtils;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public final class MineFavoriteAdapterListener implements MineDoctorListAdapter.DoctorListener, OnLoadMoreListener, SwipeMenuCreator {
    public final MineFavoriteActivity activity;
    public MineFavoriteAdapterListener(MineFavoriteActivity activity, int variant){
        this.activity = activity;
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Hands paging to the activity along with the library's layout, so the activity can end
        // that layout's load state.
        activity.loadMoreFavorites(refreshLayout);
    }
    /** Each favourite row gets one right-hand item; MineFavoriteListener handles its click. */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // position is never read, so every row gets the same item, and the left menu stays empty.
        // The item is built with the activity as context. It is 80 dp wide, converted to pixels,
        // and as tall as the row.
        SwipeMenuItem removeItem = new SwipeMenuItem(activity);
        removeItem.setText("取消收藏");
        removeItem.setTextColor(Color.WHITE);
        removeItem.setBackgroundColor(Color.RED);
        removeItem.setWidth(DensityUtils.dp2px(80.0f));
        removeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(removeItem);
    }
}
