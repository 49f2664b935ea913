/*
 * Handles four click actions on the article web-view screen, selected by lambdaId: focusing the
 * comment box and raising the keyboard, submitting that box's text as a comment, opening the
 * author's patient video page, and opening the image preview. Comment submission reads the
 * activity's currentUser and postTextContent and hands them to the presenter's submitReport.
 */
package app.listener;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.ArticleWebViewActivity;

import java.util.Objects;

import app.presenter.ArticlePresenter3;
import app.util2.StringUtils;
import toast.ToastUtils;

public final class ArticleWebViewClickHandler implements View.OnClickListener {
    public final ArticleWebViewActivity owner;
    public final int lambdaId;

    public ArticleWebViewClickHandler(ArticleWebViewActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticleWebViewActivity activity;
        switch (this.lambdaId) {
            case 0:
                activity = this.owner;
                // The edit box is made focusable in both touch and non-touch modes before
                // requestFocus, since the input method shows only for a focused view.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager imm = (InputMethodManager) activity.postTextContent.getContext().getSystemService("input_method");
                imm.showSoftInput(activity.postTextContent, 0);
                break;

            case 1:
                activity = this.owner;
                String msg;
                // Login here is judged by currentUser being set, not by App.instance2.isLoggedIn()
                // as in the other branches and handlers.
                if (activity.currentUser != null) {
                    Editable text = activity.postTextContent.getText();
                    Objects.requireNonNull(text);
                    String content = text.toString();
                    // The user id is sent as a string, and the literal 0 passed after the user
                    // name is a fixed argument to submitReport.
                    String userId = String.valueOf(activity.currentUser.getId());
                    String userName = activity.currentUser.getName();
                    String headImg = activity.currentUser.getHeadImg();
                    // Empty input shows a toast and sends nothing; the box is not cleared here in
                    // either branch.
                    if (!StringUtils.isEmpty(content)) {
                        ((ArticlePresenter3)activity.presenter).submitReport(content, userId, userName, 0, activity.articleId, headImg);
                    } else {
                        msg = "请输入有效内容";
                        ToastUtils.show(msg);
                    }
                } else {
                    msg = "请登录";
                    ToastUtils.show(msg);
                }
                break;

            case 2:
                activity = this.owner;
                int ref = ArticleWebViewActivity.DEFAULT_INT;
                Objects.requireNonNull(activity);
                // This is the same target as the default branch of ArticleWebViewActionHandler,
                // again with no login check.
                App.instance2.openPatientVideoDetails(activity.getActivity(), activity.authorId);
                break;

            default:
                activity = this.owner;
                ref = ArticleWebViewActivity.DEFAULT_INT;
                // The preview always starts at image index 0, whichever image was tapped.
                activity.openImagePreview(0);
        }
    }
}
