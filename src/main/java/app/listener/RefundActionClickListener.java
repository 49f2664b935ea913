/*
 * Handles five click actions on the refund video swipe screen, picked by the code given at
 * construction. Code 0 slides the description panel away and shows the pending view, and code 3
 * slides the selection panel in and reloads comments. Code 1 puts the keyboard on the comment box,
 * code 2 toggles the like state of the current video, and any other code submits the typed text as
 * a report. The like and report paths need a logged-in user and otherwise show a login toast.
 */
package app.listener;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.base.AnimationUtils2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;

import java.util.Objects;

import app.presenter.ArticlePresenter3;
import toast.ToastUtils;

public final class RefundActionClickListener implements View.OnClickListener {
    public final RefundVideoSwipeDetailsActivity activity;
    /**
     * Selects the branch: codes 0 to 3 as listed, while any other value, such as 4, submits a
     * report.
     */
    public final int action;

    public RefundActionClickListener(RefundVideoSwipeDetailsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RefundVideoSwipeDetailsActivity activity = this.activity;
                // Only an open panel slides from translationY 0 to the full screen height; the
                // RefundSwipeListener passed as callback hides it when the animation ends.
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {
                    AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", new RefundSwipeListener(activity, 3), 0.0f, ScreenUtils.getScreenHeight());
                }
                // Shown at once, whether or not the panel was open.
                activity.pendingView.setVisibility(View.VISIBLE);
                return;
            case 1:
                RefundVideoSwipeDetailsActivity activity2 = this.activity;
                // The text box is made focusable and focused before the keyboard is requested,
                // because the input method attaches to the focused view.
                activity2.postTextContent.setFocusable(true);
                activity2.postTextContent.setFocusableInTouchMode(true);
                activity2.postTextContent.requestFocus();
                ((InputMethodManager) activity2.postTextContent.getContext().getSystemService("input_method")).showSoftInput(activity2.postTextContent, 0);
                return;
            case 2:
                RefundVideoSwipeDetailsActivity activity3 = this.activity;
                int i = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity3);
                if (App.instance.isLoggedIn()) {
                    // likeState 1 sends flag 0 and any other state sends flag 1, so each tap flips
                    // the stored like for the video at the current position.
                    if (activity3.likeState == 1) {
                        ((ArticlePresenter3) activity3.presenter).unlike(activity3.getVideoId(activity3.position), 0, activity3.currentUserId);
                        return;
                    } else {
                        ((ArticlePresenter3) activity3.presenter).unlike(activity3.getVideoId(activity3.position), 1, activity3.currentUserId);
                        return;
                    }
                } else {
                    ToastUtils.show("请登录");
                    return;
                }
            case 3:
                RefundVideoSwipeDetailsActivity activity4 = this.activity;
                // Does nothing while the selection panel is already open, so repeated taps neither
                // restart the slide nor reload comments.
                if (activity4.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity4.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity4.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        AnimationUtils2.animate(activity4.chooseRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0f);
                    }
                    // Comments are reloaded through the main refresh layout, and the comment page
                    // counter is reset to 1 afterwards.
                    activity4.refreshComments(activity4.mainRefreshLayout);
                    activity4.page = 1;
                    return;
                }
                return;
            default:
                RefundVideoSwipeDetailsActivity activity5 = this.activity;
                int i2 = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity5);
                if (!App.instance.isLoggedIn()) {
                    ToastUtils.show("请登录");
                    return;
                } else if (activity5.user == null) {
                    return;
                } else {
                    Editable text = activity5.postTextContent.getText();
                    // Throws NullPointerException if the box has no text object, before anything
                    // is sent.
                    Objects.requireNonNull(text);
                    String obj = text.toString();
                    String valueOf = String.valueOf(activity5.user.getId());
                    String name = activity5.user.getName();
                    String headImg = activity5.user.getHeadImg();
                    // Empty text shows a toast asking for valid content instead of sending.
                    // Otherwise the report carries the user's id as a string, the name and the
                    // head image, with type 0 and the current video id.
                    if (!StringUtils.isEmpty(obj)) {
                        ((ArticlePresenter3) activity5.presenter).submitReport(obj, valueOf, name, 0, activity5.getVideoId(activity5.position), headImg);
                        return;
                    } else {
                        ToastUtils.show("请输入有效内容");
                        return;
                    }
                }
        }
    }
}
