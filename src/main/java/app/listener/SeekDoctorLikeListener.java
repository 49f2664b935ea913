/*
 * Serves the seek-doctor cured video swipe screen as its like-gesture handler, both of its
 * load-more callbacks, and the end callback of the selection panel's animation. All methods act on
 * state held by the shared screen object.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter3;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.widget.LikeRelativeLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import ui.widget.LoadMoreScrollListener;

public final class SeekDoctorLikeListener implements LikeRelativeLayout.LikeListener, OnLoadMoreListener, LoadMoreScrollListener.LoadMoreListener, AnimationUtils2.AnimationCallback {
    public final SeekDoctorCuredVideoSwipeDetailsActivity activity;

    public SeekDoctorLikeListener(SeekDoctorCuredVideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override // com.lanrafen.gwo.widget.LikeRelativeLayout.LikeListener
    public void onLike() {
        SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
        // Flag 1 is sent through ArticlePresenter3 only when the video at the current index is
        // unliked (state 0) and a user is logged in; otherwise the gesture changes nothing.
        if (activity.likeState == 0 && App.instance.isLoggedIn()) {
            ((ArticlePresenter3) activity.presenter).unlike(activity.getVideoId(activity.currentIndex), 1, activity.currentUserId);
        }
    }

    @Override // app.base.AnimationUtils2.AnimationCallback
    public void onAnimationEnd() {
        this.activity.chooseRelativeLayout.setVisibility(View.GONE);
    }

    @Override // ui.widget.LoadMoreScrollListener.LoadMoreListener
    public void onLoadMore() {
        SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
        // The scroll callback has no layout, so the screen's main refresh layout is passed on.
        activity.loadMoreComments(activity.mainRefreshLayout);
    }

    @Override // refresh.listener.LoadCallback
    public void onLoadMore(RefreshLayout refreshLayout) {
        SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
        int i = SeekDoctorCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
        // Here the layout that fired the event is passed on instead.
        activity.loadMoreComments(refreshLayout);
    }
}
