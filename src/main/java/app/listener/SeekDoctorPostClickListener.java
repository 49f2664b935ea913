/*
 * Handles the comment box on the doctor article screen, with the kind fixed at construction: 0
 * focuses the post text field and opens the soft keyboard, 1 submits its text as a comment, and
 * any other value opens the author's patient video details. Submitting needs a non-null
 * activity.user and text that StringUtils.isEmpty does not reject. It sends the text, the user's
 * id, name and head image, the value 0 and articleId through the presenter's submitReport.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import toast.ToastUtils;
import app.util2.StringUtils;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorArticleActivity;

import java.util.Objects;

public final class SeekDoctorPostClickListener implements View.OnClickListener {

    public final SeekDoctorArticleActivity activity;

    public final int kind;

    public SeekDoctorPostClickListener(final SeekDoctorArticleActivity activity,
                                       final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // The field is made focusable, including in touch mode, before requestFocus,
                // because Android does not give focus to a view that is not focusable.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Called after the field has focus, so the keyboard opens for this field; flag 0
                // makes a plain request.
                inputManager.showSoftInput(activity.postTextContent, 0);
                break;
            }
            case 1: {
                // Login is judged here by the activity's user object, not by
                // App.instance.isLoggedIn as in the like and follow clicks.
                if (activity.user != null) {
                    // requireNonNull throws NullPointerException if the field returns no text.
                    final String postContent = Objects.requireNonNull(activity.postTextContent.getText()).toString();       // 评论内容
                    // String.valueOf turns the id into text, so every sender value passed to the
                    // presenter is a String.
                    final String sendUserId = String.valueOf(activity.user.getId());                // 发送者 id
                    final String sendUserName = activity.user.getName();                            // 发送者名字
                    final String sendUserHeadImg = activity.user.getHeadImg();                      // 发送者头像
                    // Text rejected by StringUtils.isEmpty is not sent; a toast asks for valid
                    // content instead.
                    if (!StringUtils.isEmpty(postContent)) {
                        activity.presenter.submitReport(postContent, sendUserId, sendUserName, 0, activity.articleId, sendUserHeadImg);
                    } else {
                        ToastUtils.showToast("请输入有效内容");
                    }
                } else {
                    ToastUtils.showToast("请登录");
                }
                break;
            }
            default: {
                App.instance.openPatientVideoDetails(activity.getActivity(), activity.customerId);
                break;
            }
        }
    }
}
