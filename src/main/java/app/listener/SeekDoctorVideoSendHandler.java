/*
 * Handles four clicks on the swipe video screen, selected by kind: focusing the comment box and
 * raising the keyboard, toggling the like on the current video, hiding overlays, and posting the
 * box's text as a comment. Like and comment need App.instance2 to report a login, and the current
 * video is found through getVideoId(videoPosition). Posting a comment skips the presenter's own
 * methods and builds the request from the presenter's model, lifecycle provider and view.
 */
package app.listener;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorVideoSwipeDetailsActivity;

import java.util.Objects;

import app.api2.VideoService;

import app.presenter.VideoPresenter;
import app.presenter.LogoutCallback;
import app.util2.StringUtils;
import toast.ToastUtils;
import transformer.ObserverWrapper;

public final class SeekDoctorVideoSendHandler implements View.OnClickListener {
    public final SeekDoctorVideoSwipeDetailsActivity owner;
    /**
     * 0 focuses the input, 1 toggles the like, 2 hides overlays, and any other value posts a
     * comment.
     */
    public final int kind;

    public SeekDoctorVideoSendHandler(SeekDoctorVideoSwipeDetailsActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        SeekDoctorVideoSwipeDetailsActivity activity;
        switch (this.kind) {
            case 0:
                activity = this.owner;
                // The box is made focusable in both modes before requestFocus, since the input
                // method shows only for a focused view.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager imm = (InputMethodManager) activity.postTextContent.getContext().getSystemService("input_method");
                imm.showSoftInput(activity.postTextContent, 0);
                break;

            case 1:
                activity = this.owner;
                int videoIndex = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                String shortToastText;
                if (App.instance2.isLoggedIn()) {
                    // The rate flag is the inverse of likeState: 1 sends 0 and anything else sends
                    // 1, with savedCount passed along unchanged.
                    if (activity.likeState == 1) {
                        activity.presenter.rateVideo(activity.getVideoId(activity.videoPosition), 0, activity.savedCount);
                    } else {
                        activity.presenter.rateVideo(activity.getVideoId(activity.videoPosition), 1, activity.savedCount);
                    }
                    // likeVideo follows rateVideo at once for the same video id; the two calls are
                    // not chained on a result.
                    activity.presenter.likeVideo(activity.getVideoId(activity.videoPosition), activity.savedCount);
                } else {
                    shortToastText = "请登录";
                    ToastUtils.show(shortToastText);
                }
                break;

            case 2:
                activity = this.owner;
                int position = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
                activity.hideOverlays();
                break;

            default:
                activity = this.owner;
                int data = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                String toastText;
                if (App.instance2.isLoggedIn()) {
                    // A logged-in session with no user object returns silently, without a toast.
                    if (activity.user == null) {
                        return;
                    }
                    Editable content = activity.postTextContent.getText();
                    Objects.requireNonNull(content);
                    String text = content.toString();
                    String userId = String.valueOf(activity.user.getId());
                    String userName = activity.user.getName();
                    String customerSign = activity.user.getHeadImg();
                    // Empty text shows a toast and nothing is sent; the input is not cleared here
                    // after a send.
                    if (!StringUtils.isEmpty(text)) {
                        VideoPresenter p = activity.presenter;
                        // The video id is taken from videoPosition at the moment of the tap.
                        int id = activity.getVideoId(activity.videoPosition);
                        // The cast requires the presenter's model to be a VideoService.
                        VideoService api = (VideoService)p.getModel();
                        // Goes straight to the model. ObserverWrapper ties the request to the
                        // presenter's lifecycle provider, and LogoutCallback receives the
                        // result.
                        api.submitVideoComment(text, userId, userName, 0, id, customerSign)
                                .compose(new ObserverWrapper(p.getLifecycleProvider()))
                                .subscribe(new LogoutCallback(p, p.getView()));
                    } else {
                        toastText = "请输入有效内容";
                        ToastUtils.show(toastText);
                    }
                } else {
                    toastText = "请登录";
                    ToastUtils.show(toastText);
                }
                break;
        }
    }
}
