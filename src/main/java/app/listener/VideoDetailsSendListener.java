/*
 * Click handler for video details actions: start playback of the activity's video URL, open the
 * doctor's details, show the night overlay and choice panel while reloading comments, or post the
 * typed comment. Posting builds the request from the presenter's model and subscribes directly
 * here, with the result delivered to a RefreshCallback2 bound to the presenter and its view.
 */
package app.listener;

import android.text.Editable;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.VideoDetailsActivity;

import app.api2.VideoDetailApi;
import app.base.AnimationUtils2;
import app.presenter.RefreshCallback2;
import app.presenter.VideoPresenter3;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

import toast.ToastUtils;

import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;

import java.util.Objects;

public final class VideoDetailsSendListener implements android.view.View.OnClickListener {

    public final int mode;
    public final VideoDetailsActivity activity;

    public VideoDetailsSendListener(VideoDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VideoDetailsActivity activity = this.activity;
                activity.startPlayback(activity.videoUrl);
                return;
            }
            case 1: {
                VideoDetailsActivity activity = this.activity;
                int value = VideoDetailsActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);
                App.instance2.openDoctorDetails(activity.getActivity(), activity.docId);
                return;
            }
            case 2: {
                VideoDetailsActivity activity = this.activity;
                // Runs only when the choice panel is hidden, so a second tap while it shows does
                // nothing.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.nightTextView.getVisibility() == View.GONE) {
                        activity.nightTextView.setVisibility(View.VISIBLE);
                        View nightView = activity.nightTextView;
                        // The overlay is made visible first, then faded in from transparent to
                        // opaque so the animation can be seen.
                        AnimationUtils2.animate(nightView, "alpha", 0.0F, 1.0F);
                    }

                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        View chooseView = activity.chooseRelativeLayout;
                        float screenHeight = ScreenUtils.getScreenHeight();
                        // Slides the panel up from one screen height below into place.
                        AnimationUtils2.animate(chooseView, "translationY", screenHeight, 0.0F);
                    }

                    activity.refreshComments(activity.mainRefreshLayout);
                    // Comments reload from the first page, and pageIndex is reset to 1 for the
                    // following load-more.
                    activity.pageIndex = 1;
                }

                return;
            }
            default: {
                VideoDetailsActivity activity = this.activity;
                int value = VideoDetailsActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);

                String message;
                // The labeled block picks the toast text: breaking out keeps the empty-content
                // message, while falling through to the end sets the login prompt.
                pickMessage:
                {
                    boolean loggedIn = App.instance2.isLoggedIn();
                    if (loggedIn) {
                        // A logged-in user with no loaded profile ends the click silently.
                        if (activity.user == null) {
                            return;
                        }

                        Editable text = activity.postTextContent.getText();
                        Objects.requireNonNull(text);
                        String content = text.toString();
                        String userId = String.valueOf(activity.user.getId());
                        String userName = activity.user.getName();
                        String headImg = activity.user.getHeadImg();
                        // Empty text falls through to the toast; non-empty text is posted with the
                        // user's id as a string, name, head image, a fixed 0 and the current
                        // videoId.
                        if (!StringUtils.isEmpty(content)) {
                            VideoPresenter3 presenter = (VideoPresenter3) activity.presenter;
                            int videoId = activity.videoId;
                            // Posts through the presenter's model. The wrapper ties the stream to
                            // the presenter's lifecycle, and RefreshCallback2 receives the
                            // result.
                            Observable stream = ((VideoDetailApi) presenter.getModel()).postComment(content, userId, userName, 0, videoId, headImg);
                            LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                            // subscribe starts the request; returning right after means no toast
                            // is shown for a posted comment.
                            stream.compose(new ObserverWrapper(lifecycle)).subscribe(new RefreshCallback2(presenter, presenter.getView()));
                            return;
                        }

                        message = "请输入有效内容";
                        break pickMessage;
                    }

                    message = "请登录";
                }

                ToastUtils.show(message);
            }
        }
    }
}
