/*
 * Handles clicks on the cured-video detail screen, with the kind fixed at construction choosing
 * the action: 0 slides the description panel down and shows the placeholder view, 1 opens chat, 2
 * toggles favorite, 3 slides the choose panel down, and any other value toggles follow. Panel
 * slides animate translationY from 0 to the screen height and pass a callback that hides the panel
 * when the slide ends. Favorite and follow go through the activity's presenter and need a
 * logged-in user; without one, a login toast is shown.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import toast.ToastUtils;
import app.util2.ScreenUtils;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.CuredVideoSwipeDetailsActivity;

public final class CuredVideoClickListener2 implements View.OnClickListener {

    public final CuredVideoSwipeDetailsActivity activity;

    public final int kind;

    public CuredVideoClickListener2(final CuredVideoSwipeDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {
                    // CuredVideoListener.onAnimationEnd sets allDesRelativeLayout to GONE after
                    // this slide, which lets onItemClick open it again later.
                    AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", new CuredVideoListener(activity, 2), 0.0F, ScreenUtils.getScreenHeight());
                }
                // The placeholder is shown at once rather than after the animation, restoring the
                // view that onItemClick hid.
                activity.placeholderView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                App.instance.openChatMessage(activity.getActivity());
                break;
            }
            case 2: {
                if (App.instance.isLoggedIn()) {
                    // The value sent is the new state: a favState of 1 sends 0 and any other value
                    // sends 1, for the video at the current position.
                    if (activity.favState == 1) {
                        activity.presenter.removeFavorite(activity.getVideoId(activity.position), 0, activity.currentUserId);
                    } else {
                        activity.presenter.removeFavorite(activity.getVideoId(activity.position), 1, activity.currentUserId);
                    }
                } else {
                    ToastUtils.showToast("请登录");
                }
                break;
            }
            case 3: {
                if (activity.chooseRelativeLayout.getVisibility() == View.VISIBLE) {
                    AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY", new CuredVideoCallback(activity, 3), 0.0F, ScreenUtils.getScreenHeight());
                }
                break;
            }
            default: {
                if (App.instance.isLoggedIn()) {
                    // Same toggle as favorites: followState 1 sends 0 and any other value sends 1,
                    // for targetId with the activity's videoType.
                    if (activity.followState == 1) {
                        activity.presenter.saveRecord(activity.targetId, activity.currentUserId, activity.videoType, 0);
                    } else {
                        activity.presenter.saveRecord(activity.targetId, activity.currentUserId, activity.videoType, 1);
                    }
                } else {
                    ToastUtils.showToast("请登录");
                }
                break;
            }
        }
    }
}
