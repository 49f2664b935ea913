/*
 * Dispatches clicks on the seek-doctor video details screen by caseId. Case 0 toggles the favorite
 * through the presenter, case 1 focuses postTextContent and opens the soft keyboard, and case 2
 * opens chat messages. Case 3 reveals chooseRelativeLayout and reloads comments from page 1, case
 * 4 posts the typed text through the presenter, and any other value opens the doctor attention
 * details. Cases 0 and 4 need a logged-in user and show a toast otherwise.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.base.AnimationUtils2;
import app.base.BaseActivity;
import toast.ToastUtils;
import app.presenter.ArticlePresenter3;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorVideoDetailsActivity;

public final class SeekDoctorInputClickListener implements View.OnClickListener {
    public final int caseId;
    public final SeekDoctorVideoDetailsActivity object;

    public SeekDoctorInputClickListener(SeekDoctorVideoDetailsActivity object, int id) {
        this.caseId = id;
        this.object = object;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                SeekDoctorVideoDetailsActivity activity = object;
                if (App.instance2.isLoggedIn()) {
                    // A favState of 1 passes 0 as the second argument of removeFavorite, and any
                    // other state passes 1. published is set only when a request goes out.
                    if (activity.favState == 1) {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.videoId, 0, activity.myUserId);
                    } else {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.videoId, 1, activity.myUserId);
                    }
                    activity.published = true;
                } else {
                    ToastUtils.show("请登录");
                }
                return;
            }
            case 1: {
                SeekDoctorVideoDetailsActivity activity = object;
                // The field is made focusable in touch mode before requestFocus, because
                // requestFocus does nothing for a view that cannot take focus. The keyboard is
                // then asked to show for that focused view.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                ((InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(activity.postTextContent, 0);
                return;
            }
            case 2: {
                BaseActivity activity = object;
                App.instance2.openChatMessage(activity.getActivity());
                return;
            }
            case 3: {
                SeekDoctorVideoDetailsActivity activity = object;
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0f);
                    }
                    // pageIndex is reset after refreshComments runs. SeekDoctorRefreshListener
                    // passes this same field to loadComments on each load-more.
                    activity.refreshComments(activity.mainRefreshLayout);
                    activity.pageIndex = 1;
                }
                return;
            }
            case 4: {
                SeekDoctorVideoDetailsActivity activity = object;
                if (App.instance2.isLoggedIn()) {
                    // Without a user there is no id, name or headImg to attach, so the click does
                    // nothing and shows no toast.
                    if (activity.user == null) {
                        return;
                    }
                    String content = activity.postTextContent.getText().toString();
                    String userId = String.valueOf(activity.user.getId());
                    String userName = activity.user.getName();
                    String headImg = activity.user.getHeadImg();
                    // Only text that StringUtils.isEmpty rejects as non-empty is submitted, and
                    // the 0 argument is fixed for every post.
                    if (!StringUtils.isEmpty(content)) {
                        ((ArticlePresenter3) activity.presenter).submitReport(content, userId, userName, 0, activity.videoId, headImg);
                    } else {
                        ToastUtils.show("请输入有效内容");
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                return;
            }
            default: {
                SeekDoctorVideoDetailsActivity activity = object;
                App.instance2.openDoctorAttentionDetails(activity.getActivity(), activity.doctorId);
                return;
            }
        }
    }
}
