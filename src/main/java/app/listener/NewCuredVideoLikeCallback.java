/*
 * Connects load-more from the refresh layout, the like widget and an animation end to
 * NewCuredVideoSwipeDetailsActivity. Load-more goes to the activity's loadMoreVideos with the
 * layout that fired it. A like sends a request only when the activity's like field is 0 and a user
 * is logged in.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.widget.LikeRelativeLayout;

/**
 * 新视频列表加载更多
 */
public final class NewCuredVideoLikeCallback implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, LikeRelativeLayout.LikeListener, AnimationUtils2.AnimationCallback {

    public final NewCuredVideoSwipeDetailsActivity activity;

    public NewCuredVideoLikeCallback(final NewCuredVideoSwipeDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadMoreVideos(refreshLayout);
    }

    /**
     * 点赞
     */
    @Override
    public void onLike() {
        if (activity.like == 0) {
            if (App.instance.isLoggedIn()) {
                // currentPosition picks the id of the visible video, and the call passes 1 with
                // userId through the presenter's unlike method.
                activity.presenter.unlike(activity.getVideoId(activity.currentPosition), 1, activity.userId);
            }
        }
    }

    /**
     * 动画结束
     */
    @Override
    public void onAnimationEnd() {
        // Setting GONE lets NewCuredVideoListener.onItemClick, which checks for GONE, open the
        // panel again.
        activity.allDesRelativeLayout.setVisibility(View.GONE);
    }
}
