/*
 * Handles item taps, pull-to-refresh, scroll-triggered load-more and an animation end for
 * NewCuredVideoSwipeDetailsActivity. A tap stores the tapped item's root view in the activity,
 * hides it and slides the description panel up from the bottom of the screen. Refresh goes to
 * refreshVideos with the layout that fired it. Scroll load-more goes to loadMoreVideos with the
 * activity's mainRefreshLayout, because the scroll callback carries no layout. The animation end
 * hides the choose panel.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import app.click.TikTokPagerAdapter;
import app.util2.ScreenUtils;

import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;

import ui.widget.LoadMoreScrollListener;

/**
 * 新视频列表加载事件监听
 */
public final class NewCuredVideoListener implements LoadMoreScrollListener.LoadMoreListener, TikTokPagerAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, AnimationUtils2.AnimationCallback {

    public final NewCuredVideoSwipeDetailsActivity activity;

    public NewCuredVideoListener(final NewCuredVideoSwipeDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final int position, final View rootView) {
        // Saved even when the panel is already open, so the activity always holds the most
        // recently tapped view.
        activity.rootView = rootView;
        // Only a hidden panel is opened; while it is VISIBLE, including during a slide-down, the
        // tap leaves the root view as it is.
        if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
            activity.rootView.setVisibility(View.GONE);
            if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                activity.allDesRelativeLayout.setVisibility(View.VISIBLE);
                // translationY runs from the screen height to 0, so the panel enters from below.
                AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0F);
            }
        }
    }

    @Override
    public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshVideos(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        activity.loadMoreVideos(activity.mainRefreshLayout);
    }

    /**
     * 动画结束
     */
    @Override
    public void onAnimationEnd() {
        activity.chooseRelativeLayout.setVisibility(View.GONE);
    }
}
