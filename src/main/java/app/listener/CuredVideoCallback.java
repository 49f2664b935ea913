/*
 * Routes load-more, like and animation-end events from a paging refresh layout, a scroll listener,
 * a like widget and an animation helper to one CuredVideoSwipeDetailsActivity. Both load-more
 * paths end in the activity's finishLoadMore. The kind argument is not stored, so every instance
 * behaves the same.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.CuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.widget.LikeRelativeLayout;

import ui.widget.LoadMoreScrollListener;

/**
 * 视频列表加载更多
 */
public final class CuredVideoCallback implements LikeRelativeLayout.LikeListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, LoadMoreScrollListener.LoadMoreListener, AnimationUtils2.AnimationCallback {

    public final CuredVideoSwipeDetailsActivity activity;

    public CuredVideoCallback(final CuredVideoSwipeDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.finishLoadMore(refreshLayout);
    }

    @Override
    public void onLoadMore() {
        // The scroll callback carries no layout, so the activity's own main refresh layout is
        // passed instead.
        activity.finishLoadMore(activity.mainRefreshLayout);
    }

    /**
     * 点赞
     */
    @Override
    public void onLike() {
        // A request goes out only when likeState is 0 and a user is logged in; it passes 1 with
        // the id of the video at the current position and the user id. Otherwise nothing happens
        // and no login prompt is shown.
        if (activity.likeState == 0) {
            if (App.instance.isLoggedIn()) {
                activity.presenter.unlike(activity.getVideoId(activity.position), 1, activity.currentUserId);
            }
        }
    }

    /**
     * 动画结束
     */
    @Override
    public void onAnimationEnd() {
        // Runs after the slide-down that the click listener starts for kind 3, hiding the choose
        // panel once it has moved off screen.
        activity.chooseRelativeLayout.setVisibility(View.GONE);
    }
}
