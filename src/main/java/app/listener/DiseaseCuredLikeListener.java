/*
 * Serves the cured-disease video swipe screen as three callbacks at once: the like gesture on a
 * LikeRelativeLayout, load-more on a refresh layout, and the end of a panel animation. Each one
 * reads or changes state held on the shared screen object.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter2;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.widget.LikeRelativeLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class DiseaseCuredLikeListener implements LikeRelativeLayout.LikeListener, OnLoadMoreListener, AnimationUtils2.AnimationCallback {
    public final DiseaseCuredVideoSwipeDetailsActivity activity;

    public DiseaseCuredLikeListener(DiseaseCuredVideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override // com.lanrafen.gwo.widget.LikeRelativeLayout.LikeListener
    public void onLike() {
        DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
        // Submits only when the current video is not yet liked (state 0) and a user is logged in,
        // so a like gesture on a liked video, or by a guest, does nothing. The flag 1 is sent with
        // the video id at the current page index.
        if (activity.likeState == 0 && App.instance.isLoggedIn()) {
            ((ArticlePresenter2) activity.presenter).submitCollect(activity.getVideoIdAt(activity.currentIndex), 1, activity.currentUserId);
        }
    }

    @Override // app.base.AnimationUtils2.AnimationCallback
    public void onAnimationEnd() {
        this.activity.chooseRelativeLayout.setVisibility(View.GONE);
    }

    @Override // refresh.listener.LoadCallback
    public void onLoadMore(RefreshLayout refreshLayout) {
        DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
        int i = DiseaseCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
        activity.loadMoreComments(refreshLayout);
    }
}
