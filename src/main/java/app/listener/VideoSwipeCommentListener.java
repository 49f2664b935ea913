/*
 * Handles clicks on the video swipe details screen, and the action code picks the behaviour. Code
 * 0 opens chat messages, and code 1 sends recordView and likeVideo for the video at
 * currentPosition. Code 2 calls hideBottomViews, and any other code posts the typed comment
 * through the model's publishVideoComment. Codes 1 and above need a logged-in user, and without
 * one they show the login prompt.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;

import app.api2.VideoApi;
import app.base.BaseActivity;
import app.presenter.SimpleCallback;
import app.presenter.VideoPresenter4;
import transformer.ObserverWrapper;
import app.util2.StringUtils;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;
import toast.ToastUtils;

public final class VideoSwipeCommentListener implements View.OnClickListener {
    public final VideoSwipeDetailsActivity activity;
    // Selects which click behaviour this listener performs
    public final int action;

    public VideoSwipeCommentListener(VideoSwipeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Login prompt by default, replaced by the invalid-content prompt only for a logged-in
        // user with empty text, so a single toast covers both cases.
        String msg = "请登录";

        switch (action) {
            case 0:
                BaseActivity activity1 = this.activity;
                App.instance.openChatMessage(activity1.getActivity());
                break;
            case 1:
                VideoSwipeDetailsActivity activity = this.activity;
                // Without a login neither presenter call is made; only the prompt is shown.
                if (App.instance.isLoggedIn()) {
                    // recordView gets the inverse of likeState (1 sends 0, anything else sends 1).
                    // likeVideo is then always sent for the same video and currentUserId.
                    if (activity.likeState == 1) {
                        activity.presenter.recordView(activity.getVideoId(activity.currentPosition), 0, activity.currentUserId);
                    } else {
                        activity.presenter.recordView(activity.getVideoId(activity.currentPosition), 1, activity.currentUserId);
                    }
                    activity.presenter.likeVideo(activity.getVideoId(activity.currentPosition), activity.currentUserId);
                } else {
                    ToastUtils.show(msg);
                }
                break;
            case 2:
                activity = this.activity;
                activity.hideBottomViews();
                break;
            default:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // A logged-in user without loaded userInfo gets no toast and no request.
                    if (activity.userInfo == null) return;
                    String content = activity.postTextContent.getText().toString();
                    String bjId = String.valueOf(activity.userInfo.getId());
                    String name = activity.userInfo.getName();
                    String headImg = activity.userInfo.getHeadImg();
                    if (!StringUtils.isEmpty(content)) {
                        VideoPresenter4 presenter = activity.presenter;
                        int videoId = activity.getVideoId(activity.currentPosition);
                        // The request is composed with an ObserverWrapper built from the
                        // presenter's lifecycle provider, and a SimpleCallback holding the
                        // presenter and its view subscribes to the result.
                        Observable observable = ((VideoApi) presenter.getModel()).publishVideoComment(content, bjId, name, 0, videoId, headImg);
                        LifecycleProvider provider = presenter.getLifecycleProvider();
                        observable.compose(new ObserverWrapper(provider)).subscribe(new SimpleCallback(presenter, presenter.getView()));
                        // Returning skips the toast at the end of the switch.
                        return;
                    }
                    msg = "请输入有效内容";
                }
                ToastUtils.show(msg);
                break;
        }
    }
}
