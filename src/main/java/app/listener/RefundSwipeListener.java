/*
 * Serves the refund video swipe screen as its like-gesture handler, both of its load-more
 * callbacks, and the callback that hides the description panel after it slides away. Each method
 * works on state held by the shared screen object.
 */
package app.listener;

import android.view.View;

import app.presenter.ArticlePresenter3;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;
import com.lanrafen.gwo.widget.LikeRelativeLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import ui.widget.LoadMoreScrollListener;
import app.base.AnimationUtils2;

public final class RefundSwipeListener implements LoadMoreScrollListener.LoadMoreListener, OnLoadMoreListener, LikeRelativeLayout.LikeListener, AnimationUtils2.AnimationCallback {
    public final RefundVideoSwipeDetailsActivity activity;

    public RefundSwipeListener(RefundVideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override // com.lanrafen.gwo.widget.LikeRelativeLayout.LikeListener
    public void onLike() {
        RefundVideoSwipeDetailsActivity activity = this.activity;
        // Only an unliked video (state 0) with a logged-in user sends the like flag 1 for the
        // video at the current position; gestures on a liked video send nothing.
        if (activity.likeState == 0 && App.instance.isLoggedIn()) {
            ((ArticlePresenter3) activity.presenter).unlike(activity.getVideoId(activity.position), 1, activity.currentUserId);
        }
    }

    @Override // app.base.AnimationUtils2.AnimationCallback
    public void onAnimationEnd() {
        this.activity.allDesRelativeLayout.setVisibility(View.GONE);
    }

    @Override // ui.widget.LoadMoreScrollListener.LoadMoreListener
    public void onLoadMore() {
        RefundVideoSwipeDetailsActivity activity = this.activity;
        // The scroll callback has no layout of its own, so the screen's main refresh layout is
        // used.
        activity.loadMoreComments(activity.mainRefreshLayout);
    }

    @Override // refresh.listener.LoadCallback
    public void onLoadMore(RefreshLayout refreshLayout) {
        RefundVideoSwipeDetailsActivity activity = this.activity;
        int i = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
        activity.loadMoreComments(refreshLayout);
    }
}
