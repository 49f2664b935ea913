/*
 * Bundles the cured-disease video screen's handlers for tapping a pager item, scrolling the
 * comment list to its end, pulling to refresh, and finishing a panel animation. A tap slides the
 * description panel up over the screen, and the animation callback hides it again once it has been
 * animated away. Comment paging and refresh are passed to the screen's own methods.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import app.click.TikTokPagerAdapter;
import app.util2.ScreenUtils;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.widget.LoadMoreScrollListener;

public final class DiseaseCuredSwipeListener implements LoadMoreScrollListener.LoadMoreListener, TikTokPagerAdapter.OnItemClickListener, OnRefreshListener, AnimationUtils2.AnimationCallback {
    public final DiseaseCuredVideoSwipeDetailsActivity activity;

    public DiseaseCuredSwipeListener(DiseaseCuredVideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override // app.click.TikTokPagerAdapter.OnItemClickListener
    public void onItemClick(int position, View view) {
        DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
        // The tapped item view is stored on the screen even when the panel is already open.
        activity.currentView = view;
        // Only when the description panel is hidden: the tapped view is hidden, and the panel is
        // shown and slid up from a translationY of the full screen height to 0.
        if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
            activity.currentView.setVisibility(View.GONE);
            if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                activity.allDesRelativeLayout.setVisibility(View.VISIBLE);
                AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0f);
            }
        }
    }

    @Override // app.base.AnimationUtils2.AnimationCallback
    public void onAnimationEnd() {
        this.activity.allDesRelativeLayout.setVisibility(View.GONE);
    }

    @Override // ui.widget.LoadMoreScrollListener.LoadMoreListener
    public void onLoadMore() {
        DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
        // The scroll callback supplies no refresh layout, so the screen's main one is passed on.
        activity.loadMoreComments(activity.mainRefreshLayout);
    }

    @Override // refresh.listener.LoadMoreListener
    public void onRefresh(RefreshLayout refreshLayout) {
        DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
        int i = DiseaseCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
        activity.refreshComments(refreshLayout);
    }
}
