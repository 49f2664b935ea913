/*
 * Handles clicks on the disease-cured video details screen, and the action code picks the
 * behaviour. Code 0 slides the description panel away and code 3 slides the comment panel away.
 * Code 1 opens chat messages, code 2 sends a follow toggle for the current video, and any other
 * code sends a vote toggle for the author. The slide branches give AnimationUtils2 a
 * DiseaseCuredSwipeListener or a DiseaseCuredLikeListener, so the work done when the animation
 * ends lives in those classes. Both toggle branches need a logged-in user and otherwise only show
 * the login prompt.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.base.BaseActivity;
import app.util2.ScreenUtils;
import toast.ToastUtils;

public final class DiseaseCuredToggleListener implements View.OnClickListener {
    public final DiseaseCuredVideoSwipeDetailsActivity activity;
    // Selects which click behaviour this listener performs
    public final int action;

    public DiseaseCuredToggleListener(DiseaseCuredVideoSwipeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
                // The panel slides down only while it is visible. DiseaseCuredSwipeListener
                // receives the animation's end.
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {
                    AnimationUtils2.animate(activity.allDesRelativeLayout,"translationY",new DiseaseCuredSwipeListener(activity, 3),0f,ScreenUtils.getScreenHeight());
                }

                // currentView is shown whether or not the description was visible.
                activity.currentView.setVisibility(View.VISIBLE);
                break;
            case 3:
                activity = this.activity;
                if (activity.chooseRelativeLayout.getVisibility() == View.VISIBLE) {
                    // The panel slides from 0 to one screen height down.
                    // DiseaseCuredLikeListener handles the end of the slide.
                    AnimationUtils2.animate(activity.chooseRelativeLayout,"translationY",new DiseaseCuredLikeListener(activity, 2),0f,ScreenUtils.getScreenHeight());
                }
                break;
            case 1:
                BaseActivity activity1 = this.activity;
                // Chat messages are opened from the activity returned by getActivity.
                App.instance.openChatMessage(activity1.getActivity());
                break;
            case 2:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // The flag is the inverse of favState: 1 sends 0, any other value sends 1,
                    // together with the current video's id and currentUserId.
                    if (activity.favState == 1) {
                        activity.presenter.submitFollow(activity.getVideoIdAt(activity.currentIndex), 0, activity.currentUserId);
                    } else {
                        activity.presenter.submitFollow(activity.getVideoIdAt(activity.currentIndex), 1, activity.currentUserId);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                break;
            default:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // The vote targets authorId, not the video. followState 1 sends 0 and any
                    // other value sends 1, along with currentUserId and videoType.
                    if (activity.followState == 1) {
                        activity.presenter.submitVote(activity.authorId, activity.currentUserId, activity.videoType, 0);
                    } else {
                        activity.presenter.submitVote(activity.authorId, activity.currentUserId, activity.videoType, 1);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                break;

        }
    }

}
