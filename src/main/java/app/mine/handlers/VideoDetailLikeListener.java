/*
 * Serves the video detail screen as a like callback, a load-more listener and an animation-end
 * callback. A like is sent through ArticlePresenter3.unlike with flag 1 for the item at
 * currentIndex. Load-more is handed to the activity's onLoadMoreFinish. When an animation ends,
 * the description panel is hidden.
 */
package app.mine.handlers;

import app.presenter.ArticlePresenter3;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.widget.LikeRelativeLayout;

import app.base.AnimationUtils2;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class VideoDetailLikeListener implements LikeRelativeLayout.LikeListener, OnLoadMoreListener, AnimationUtils2.AnimationCallback {

    public final MineCuredVideoSwipeDetailsActivity activity;

    @Override
    public void onLike() {
        MineCuredVideoSwipeDetailsActivity activity = this.activity;
        // When likeState is not 0 or nobody is logged in, the gesture sends nothing.
        if (activity.likeState == 0 && App.instance2.isLoggedIn()) {
            ((ArticlePresenter3) activity.presenter).unlike(activity.getItemIdAt(activity.currentIndex), 1, activity.loginUserId);
        }
    }

    @Override
    public void onAnimationEnd() {
        // The panel is set GONE only after the slide-out, so it stays visible while it moves. Case
        // 0 of VideoDetailClickListener starts that animation.
        activity.allDesRelativeLayout.setVisibility(View.GONE);
    }

    public VideoDetailLikeListener(MineCuredVideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MineCuredVideoSwipeDetailsActivity activity = this.activity;
        activity.onLoadMoreFinish(refreshLayout);
    }
}
