/*
 * Handles five kinds of tap on the swipeable video detail screen, picked by type: hiding the
 * description panel, opening chat, toggling favorite, hiding the choice panel and toggling follow.
 * The panels slide down by the screen height and are set GONE by animation callbacks in
 * VideoDetailLikeListener and VideoDetailListener. The two toggles read the activity's current
 * state to choose the flag they send to ArticlePresenter3.
 */
package app.mine.handlers;

import app.presenter.ArticlePresenter3;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.util2.ScreenUtils;
import toast.ToastUtils;

public final class VideoDetailClickListener implements View.OnClickListener {

    public final MineCuredVideoSwipeDetailsActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MineCuredVideoSwipeDetailsActivity activity = this.activity;
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {
                    // Slides the panel from 0 down to the screen height, and
                    // VideoDetailLikeListener sets it GONE when the animation ends. The
                    // placeholder view is made visible even when the panel was already hidden.
                    AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", new VideoDetailLikeListener(activity, 2), 0f, ScreenUtils.getScreenHeight());
                }
                activity.placeholderView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                MineCuredVideoSwipeDetailsActivity activity = this.activity;
                App.instance2.openChatMessage(activity.getActivity());
                break;
            }
            case 2: {
                MineCuredVideoSwipeDetailsActivity activity = this.activity;
                if (App.instance2.isLoggedIn()) {
                    // A favState of 1 sends flag 0, and any other state sends 1. Both use the item
                    // at currentIndex and the logged-in user id.
                    if (activity.favState == 1) {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.getItemIdAt(activity.currentIndex), 0, activity.loginUserId);
                    } else {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.getItemIdAt(activity.currentIndex), 1, activity.loginUserId);
                    }
                } else {
                    // A guest gets only a toast, and no request is sent.
                    ToastUtils.show("请登录");
                }
                break;
            }
            case 3: {
                MineCuredVideoSwipeDetailsActivity activity = this.activity;
                if (activity.chooseRelativeLayout.getVisibility() == View.VISIBLE) {
                    // Uses the same slide-out as case 0, but VideoDetailListener's callback hides
                    // chooseRelativeLayout, and the placeholder view is left unchanged.
                    AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY", new VideoDetailListener(activity, 3), 0f, ScreenUtils.getScreenHeight());
                }
                break;
            }
            default: {
                MineCuredVideoSwipeDetailsActivity activity = this.activity;
                if (App.instance2.isLoggedIn()) {
                    // Follow mirrors the favorite toggle: a followState of 1 sends 0 and any other
                    // state sends 1, along with the activity's docId and videoType.
                    if (activity.followState == 1) {
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.docId, activity.loginUserId, activity.videoType, 0);
                    } else {
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.docId, activity.loginUserId, activity.videoType, 1);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                break;
            }
        }
    }

    public VideoDetailClickListener(MineCuredVideoSwipeDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
