/*
 * Handles clicks on the seek-doctor cured video details screen, and the action code picks the
 * behaviour. Code 0 slides the description panel away and code 3 slides the comment panel away,
 * handing the animation's end to SeekDoctorSwipeListener2 or SeekDoctorLikeListener. Code 1 opens
 * chat messages. Code 2 and any other code send removeFavorite or saveRecord toggles, and both
 * need a logged-in user.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorCuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.base.BaseActivity;
import app.util2.ScreenUtils;
import toast.ToastUtils;

public final class SeekDoctorCuredToggleListener implements View.OnClickListener {
    public final SeekDoctorCuredVideoSwipeDetailsActivity activity;
    // Selects which click behaviour this listener performs
    public final int action;

    public SeekDoctorCuredToggleListener(SeekDoctorCuredVideoSwipeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
                // The panel slides down only while it is visible. SeekDoctorSwipeListener2
                // receives the animation's end.
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {
                    AnimationUtils2.animate(activity.allDesRelativeLayout,"translationY",new SeekDoctorSwipeListener2(activity, 2),0f,ScreenUtils.getScreenHeight());
                }
                // placeholderView is shown even when the panel wasn't visible and no slide runs.
                activity.placeholderView.setVisibility(View.VISIBLE);
                break;
            case 3:
                activity = this.activity;
                if (activity.chooseRelativeLayout.getVisibility() == View.VISIBLE) {
                    // The panel slides from 0 to one screen height down.
                    // SeekDoctorLikeListener handles the end of the slide.
                    AnimationUtils2.animate(activity.chooseRelativeLayout,"translationY",new SeekDoctorLikeListener(activity, 3),0f,ScreenUtils.getScreenHeight());
                }
                break;
            case 1:
                BaseActivity activity1 = this.activity;
                // Chat messages open from the activity returned by getActivity.
                App.instance.openChatMessage(activity1.getActivity());
                break;
            case 2:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // The flag is the inverse of favState: 1 sends 0, any other value sends 1, for
                    // the video at currentIndex.
                    if (activity.favState == 1) {
                        activity.presenter.removeFavorite(activity.getVideoId(activity.currentIndex), 0, activity.currentUserId);
                    } else {
                        activity.presenter.removeFavorite(activity.getVideoId(activity.currentIndex), 1, activity.currentUserId);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                break;
            default:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // Saves against doctorId rather than the video. followState 1 sends 0 and any
                    // other value sends 1, with currentUserId and videoType.
                    if (activity.followState == 1) {
                        activity.presenter.saveRecord(activity.doctorId, activity.currentUserId, activity.videoType, 0);
                    } else {
                        activity.presenter.saveRecord(activity.doctorId, activity.currentUserId, activity.videoType, 1);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                break;

        }
    }

}
