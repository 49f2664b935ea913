/*
 * Handles clicks on the cured-video detail screen, with one listener instance per button chosen by
 * the int given to the constructor. Code 0 focuses the comment box and raises the soft keyboard, 1
 * sends a like or unlike for the item at currentIndex, 2 slides the choice panel up and resets
 * paging, and any other code submits the typed text. Every branch works on fields of the shared
 * activity, so those fields must be set up before a click arrives.
 */
package app.mine.handlers;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;

import java.util.Objects;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter3;
import toast.ToastUtils;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

public final class MineCuredVideoClickListener implements View.OnClickListener {
    public final MineCuredVideoSwipeDetailsActivity activity;
    /**
     * Selects the branch in onClick: 0, 1 and 2 are fixed actions, and every other value falls to
     * the submit branch.
     */
    public final int type;

    public MineCuredVideoClickListener(MineCuredVideoSwipeDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The box is made focusable in both modes before requestFocus, because a view that
                // is not focusable does not take focus and the keyboard would have no target.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                ((InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(activity.postTextContent, 0);
                break;
            case 1:
                if (App.instance.isLoggedIn()) {
                    // When likeState is 1 the presenter is called with flag 0, otherwise with flag
                    // 1. Both directions go through the same unlike method, for the item at
                    // currentIndex and the logged-in user's id.
                    if (activity.likeState == 1) {
                        ((ArticlePresenter3) activity.presenter).unlike(activity.getItemIdAt(activity.currentIndex), 0, activity.loginUserId);
                    } else {
                        ((ArticlePresenter3) activity.presenter).unlike(activity.getItemIdAt(activity.currentIndex), 1, activity.loginUserId);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                break;
            case 2:
                // The panel is only brought up while it is GONE, so a tap while it is already
                // showing does nothing.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        // Animates translationY from the full screen height down to 0, so the
                        // panel slides up from below the visible area into place.
                        AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0F);
                    }
                    // Ends any pending refresh on the main layout and puts currentPage back to 1,
                    // so the next load starts from the first page.
                    activity.onRefreshFinish(activity.mainRefreshLayout);
                    activity.currentPage = 1;
                }
                break;
            default:
                if (App.instance.isLoggedIn()) {
                    // With no user loaded there is no sender identity, so the click is dropped
                    // without any message.
                    if (activity.user == null) {
                        return;
                    }
                    Editable text = activity.postTextContent.getText();
                    // Throws a NullPointerException if the edit text has no Editable, before any
                    // request is built.
                    Objects.requireNonNull(text);
                    String value = text.toString();
                    String huanxin = String.valueOf(activity.user.getId());
                    String nick = activity.user.getName();
                    String headimg = activity.user.getHeadImg();
                    // The user's id, name and avatar travel with the text, along with flag 0 and
                    // the item at currentIndex. Empty text shows a prompt instead of sending.
                    if (!StringUtils.isEmpty(value)) {
                        ((ArticlePresenter3) activity.presenter).submitReport(value, huanxin, nick, 0, activity.getItemIdAt(activity.currentIndex), headimg);
                    } else {
                        ToastUtils.show("请输入有效内容");
                    }
                } else {
                    ToastUtils.show("请登录");
                }
        }
    }
}
