/*
 * Click handler for the video details screen with four modes: focus the comment box and show the
 * keyboard, open chat, toggle the video's like state and reload its details, or slide away the
 * night overlay and choice panel. Each mode reads and writes fields of the one activity it was
 * built with.
 */
package app.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.VideoDetailsActivity;

import app.base.AnimationUtils2;
import app.base.BaseActivity;
import app.presenter.VideoPresenter3;
import toast.ToastUtils;
import app.util2.ScreenUtils;

import java.util.Objects;

public final class VideoDetailsClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final VideoDetailsActivity activity;

    public VideoDetailsClickListener(VideoDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VideoDetailsActivity activity = this.activity;
                EditText editText = activity.postTextContent;
                // The box is made focusable, focusable in touch mode and focused before
                // showSoftInput, which acts only on a focused view; the service is looked up by
                // the input method service name.
                editText.setFocusable(true);
                editText = activity.postTextContent;
                editText.setFocusableInTouchMode(true);
                editText = activity.postTextContent;
                editText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.postTextContent.getContext().getSystemService("input_method");
                editText = activity.postTextContent;
                inputMethodManager.showSoftInput(editText, 0);
                return;
            }
            case 1: {
                BaseActivity activity = this.activity;
                int value = VideoDetailsActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);
                App.instance2.openChatMessage(activity.getActivity());
                return;
            }
            case 2: {
                VideoDetailsActivity activity = this.activity;
                int value = VideoDetailsActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);
                if (App.instance2.isLoggedIn()) {
                    // A likeState of 1 sends 0 and anything else sends 1; the details are then
                    // requested again for the same video and user.
                    if (activity.likeState == 1) {
                        ((VideoPresenter3) activity.presenter).likeVideo(activity.videoId, 0, activity.currentUserId);
                    } else {
                        ((VideoPresenter3) activity.presenter).likeVideo(activity.videoId, 1, activity.currentUserId);
                    }

                    ((VideoPresenter3) activity.presenter).loadVideoDetail(activity.videoId, activity.currentUserId);
                } else {
                    ToastUtils.show("请登录");
                }

                // Set after every click in this mode, whether or not the user is logged in.
                activity.playStarted = true;
                return;
            }
            default: {
                VideoDetailsActivity activity = this.activity;
                if (activity.nightTextView.getVisibility() == View.VISIBLE) {
                    // Fades the overlay out from full to zero alpha; the callback built with mode
                    // 2 runs when the fade ends.
                    AnimationUtils2.animate(activity.nightTextView, "alpha", new VideoDetailsAnimationListener(activity, 2), 1.0F, 0.0F);
                }

                if (activity.chooseRelativeLayout.getVisibility() == View.VISIBLE) {
                    View chooseView = activity.chooseRelativeLayout;
                    float screenHeight = ScreenUtils.getScreenHeight();
                    // Slides the panel down by one screen height, from 0 to off screen, with a
                    // mode 3 callback at the end.
                    AnimationUtils2.animate(chooseView, "translationY", new VideoDetailsRefreshListener(activity, 3), 0.0F, screenHeight);
                    return;
                }
            }
        }
    }
}
