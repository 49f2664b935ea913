/*
 * Click handler for the search video swipe details screen, with four modes: focus the comment box
 * and raise the keyboard, toggle the like state of the current video, slide up the choice panel
 * and reload its list, or post the typed comment. Like and post both need a logged-in user and go
 * through the activity's presenter, identifying the video by getVideoId(allSize).
 */
package app.listener;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SearchVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter3;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

import toast.ToastUtils;

import java.util.Objects;

public final class SearchVideoClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final SearchVideoSwipeDetailsActivity activity;

    public SearchVideoClickListener(SearchVideoSwipeDetailsActivity searchActivity, int mode) {
        this.mode = mode;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Default toast text. The post branch replaces it only when the input is empty, so it
        // stays the login prompt for the like branch and for a logged-out post.
        String s = "请登录";
        switch (mode) {
            case 0: {
                SearchVideoSwipeDetailsActivity activity = this.activity;
                EditText editText = activity.postTextContent;
                // The box is made focusable and focused first, since showSoftInput acts on the
                // view that holds focus; without this the keyboard may not appear.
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
                SearchVideoSwipeDetailsActivity activity = this.activity;
                int flag = SearchVideoSwipeDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                if (App.instance2.isLoggedIn()) {
                    // A likeState of 1 sends 0 and anything else sends 1, flipping the stored
                    // state; the user is identified by currentUserId.
                    if (activity.likeState == 1) {
                        ((ArticlePresenter3) activity.presenter).unlike(activity.getVideoId(activity.allSize), 0, activity.currentUserId);
                    } else {
                        ((ArticlePresenter3) activity.presenter).unlike(activity.getVideoId(activity.allSize), 1, activity.currentUserId);
                    }
                } else {
                    ToastUtils.show(s);
                }
                return;
            }
            case 2: {
                SearchVideoSwipeDetailsActivity activity = this.activity;
                // Nothing happens while the panel is already showing. Otherwise it is made
                // visible, slid up from one screen height below into place, its list is reloaded
                // and pageIndex is reset to 1.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        View chooseView = activity.chooseRelativeLayout;
                        float screenHeight = ScreenUtils.getScreenHeight();
                        AnimationUtils2.animate(chooseView, "translationY", screenHeight, 0.0F);
                    }

                    activity.refreshList(activity.mainRefreshLayout);
                    activity.pageIndex = 1;
                }

                return;
            }
            default: {
                SearchVideoSwipeDetailsActivity activity = this.activity;
                int flag = SearchVideoSwipeDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                boolean loggedIn = App.instance2.isLoggedIn();
                if (loggedIn) {
                    // A logged-in user with no loaded profile gets no response at all, not even a
                    // toast.
                    if (activity.currentUser == null) {
                        return;
                    }

                    Editable text = activity.postTextContent.getText();
                    Objects.requireNonNull(text);
                    String content = text.toString();
                    String userId = String.valueOf(activity.currentUser.getId());
                    String name = activity.currentUser.getName();
                    String headImg = activity.currentUser.getHeadImg();
                    // Posts the content with the user's id as a string, name and head image, and a
                    // fixed 0 in the fourth position.
                    if (!StringUtils.isEmpty(content)) {
                        ((ArticlePresenter3) activity.presenter).submitReport(content, userId, name, 0, activity.getVideoId(activity.allSize), headImg);
                        return;
                    } else {
                        s = "请输入有效内容";
                    }
                }

                ToastUtils.show(s);
            }
        }
    }
}
