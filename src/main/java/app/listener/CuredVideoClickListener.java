/*
 * Click handler for the cured video details screen, with four behaviours picked by mode: start
 * playback of the activity's video URL, toggle the like state, slide away the night overlay and
 * choice panel, or open the doctor's attention details. Each branch reads fields of the one
 * activity it was built with, and the like branch goes through the activity's presenter.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.CuredVideoDetailsActivity;

import app.base.AnimationUtils2;
import app.presenter.VideoPresenter2;
import toast.ToastUtils;
import app.util2.ScreenUtils;

import java.util.Objects;

public final class CuredVideoClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final CuredVideoDetailsActivity activity;

    public CuredVideoClickListener(CuredVideoDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CuredVideoDetailsActivity activity = this.activity;
                activity.startPlayback(activity.videoUrl);
                return;
            }
            case 1: {
                CuredVideoDetailsActivity activity = this.activity;
                int value = CuredVideoDetailsActivity.DEFAULT_ID;
                Objects.requireNonNull(activity);
                if (App.instance2.isLoggedIn()) {
                    // A current likeStatus of 1 sends 0 and anything else sends 1, so the flag
                    // flips the stored state; the like request that follows runs either way once
                    // the user is logged in.
                    if (activity.likeStatus == 1) {
                        ((VideoPresenter2) activity.presenter).sendComment(activity.videoId, 0, activity.userId);
                    } else {
                        ((VideoPresenter2) activity.presenter).sendComment(activity.videoId, 1, activity.userId);
                    }

                    ((VideoPresenter2) activity.presenter).likeVideo(activity.videoId, activity.userId);
                } else {
                    ToastUtils.show("请登录");
                }

                // Set on every pass through this branch, whether the user is logged in or not.
                activity.videoLoaded = true;
                return;
            }
            case 2: {
                CuredVideoDetailsActivity activity = this.activity;
                if (activity.nightTextView.getVisibility() == View.VISIBLE) {
                    // Fades the overlay from opaque to transparent; the callback object built with
                    // mode 1 runs when the animation finishes.
                    AnimationUtils2.animate(activity.nightTextView, "alpha", new CuredVideoDetailsRefreshListener(activity, 1), 1.0F, 0.0F);
                }

                if (activity.chooseRelativeLayout.getVisibility() == View.VISIBLE) {
                    View chooseView = activity.chooseRelativeLayout;
                    float screenHeight = ScreenUtils.getScreenHeight();
                    // Slides the panel from its resting place down by one screen height, out of
                    // view.
                    AnimationUtils2.animate(chooseView, "translationY", new CuredVideoDetailsListener(activity, 2), 0.0F, screenHeight);
                }
                return;
            }
            default: {
                CuredVideoDetailsActivity activity = this.activity;
                int value = CuredVideoDetailsActivity.DEFAULT_ID;
                Objects.requireNonNull(activity);
                App.instance2.openDoctorAttentionDetails(activity.getActivity(), activity.docId);
            }
        }
    }
}
