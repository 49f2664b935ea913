/*
 * Handles clicks on the disease-cured video details screen, and the action code picks one of four
 * behaviours. Code 0 focuses the comment box and opens the soft keyboard, and code 2 slides the
 * comment panel up and reloads comments. Code 1 sends a collect toggle for the current video, and
 * any other code posts the typed comment. Every branch reads the activity's public fields
 * directly, so the activity's views, presenter and user state must be set before a click arrives.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;

import app.api2.ItemManageApi;
import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter2;
import app.presenter.FollowCallback;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;
import toast.ToastUtils;

public final class DiseaseCuredInputListener implements View.OnClickListener {
    public final DiseaseCuredVideoSwipeDetailsActivity activity;
    // Selects which click behaviour this listener performs
    public final int action;

    public DiseaseCuredInputListener(DiseaseCuredVideoSwipeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts as the login prompt. The default branch swaps it for the invalid-content prompt
        // only when the user is logged in, so the one toast at the end covers both failures.
        String msg = "请登录";

        switch (action) {
            case 0:
                DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
                activity.postTextContent.setFocusable(true);
                // requestFocus is refused for a view that can't take focus in touch mode, so both
                // flags are set first; without them the keyboard would open with no target.
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.postTextContent, 0);
                break;
            case 2:
                activity = this.activity;
                // The panel opens only from GONE, so a click while it is showing neither
                // re-animates it nor reloads comments.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        // Slides the panel from one screen height below up to its resting
                        // translation of 0.
                        AnimationUtils2.animate(activity.chooseRelativeLayout,"translationY", ScreenUtils.getScreenHeight(),0f);
                    }
                    activity.refreshComments(activity.mainRefreshLayout);
                    // The page counter is reset to 1 after refreshComments is called.
                    activity.currentPage = 1;
                }
                break;
            case 1:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // The flag sent is the inverse of likeState: 1 sends 0, and any other value
                    // sends 1.
                    if (activity.likeState == 1) {
                        activity.presenter.submitCollect(activity.getVideoIdAt(activity.currentIndex), 0, activity.currentUserId);
                    } else {
                        activity.presenter.submitCollect(activity.getVideoIdAt(activity.currentIndex), 1, activity.currentUserId);
                    }
                } else {
                    ToastUtils.show(msg);
                }
                break;
            default:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // A logged-in user whose record isn't loaded gets no toast and no request.
                    if (activity.currentUser == null) return;
                    String content = activity.postTextContent.getText().toString();
                    String bjId = String.valueOf(activity.currentUser.getId());
                    String name = activity.currentUser.getName();
                    String headImg = activity.currentUser.getHeadImg();
                    if (!StringUtils.isEmpty(content)) {
                        ArticlePresenter2 presenter = activity.presenter;
                        int videoId = activity.getVideoIdAt(activity.currentIndex);
                        // The comment goes straight to the model's API. The request is composed
                        // with an ObserverWrapper built from the presenter's lifecycle provider,
                        // and a FollowCallback holding the presenter and its view subscribes to
                        // it.
                        Observable observable = ((ItemManageApi) presenter.getModel()).postItemComment(content, bjId, name, 0, videoId, headImg);
                        LifecycleProvider provider = presenter.getLifecycleProvider();
                        observable.compose(new ObserverWrapper(provider)).subscribe(new FollowCallback(presenter, presenter.getView()));
                        // Returning here skips the toast at the end of the switch.
                        return;
                    }
                    msg = "请输入有效内容";
                }
                ToastUtils.show(msg);
                break;

        }
    }

}
