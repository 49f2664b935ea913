package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorCuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import toast.ToastUtils;

/**
 * Action 0 focuses the comment box, 1 toggles like, 2 opens the comment panel, and any other value
 * submits the typed comment.
 */
public final class SeekDoctorCuredInputListener implements View.OnClickListener {
    public final SeekDoctorCuredVideoSwipeDetailsActivity activity;
    // Selects which click behaviour this listener performs
    public final int action;

    public SeekDoctorCuredInputListener(SeekDoctorCuredVideoSwipeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Toast text used when the user is not logged in. The submit branch replaces it when the
        // content is empty.
        String msg = "请登录";

        switch (action) {
            case 0:
                SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.postTextContent, 0);
                break;
            case 2:
                activity = this.activity;
                // The panel opens only while it is GONE. Comment paging then restarts at page 1.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        AnimationUtils2.animate(activity.chooseRelativeLayout,"translationY", ScreenUtils.getScreenHeight(),0f);
                    }
                    activity.refreshComments(activity.mainRefreshLayout);
                    activity.commentPage = 1;
                }
                break;
            case 1:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // The flag sent is the inverse of likeState: 1 sends 0, and any other value
                    // sends 1.
                    if (activity.likeState == 1) {
                        activity.presenter.unlike(activity.getVideoId(activity.currentIndex), 0, activity.currentUserId);
                    } else {
                        activity.presenter.unlike(activity.getVideoId(activity.currentIndex), 1, activity.currentUserId);
                    }
                } else {
                    ToastUtils.show(msg);
                }
                break;
            default:
                activity = this.activity;
                if (App.instance.isLoggedIn()) {
                    // A logged-in user with no loaded user object gets no request and no toast.
                    if (activity.user == null) return;
                    String content = activity.postTextContent.getText().toString();
                    String bjId = String.valueOf(activity.user.getId());
                    String name = activity.user.getName();
                    String headImg = activity.user.getHeadImg();
                    // Empty content falls through to the second toast. A sent comment returns
                    // before any toast is shown.
                    if (!StringUtils.isEmpty(content)) {
                        // Sends the user's id, name and headImg with the comment for the video at
                        // currentIndex.
                        activity.presenter.submitReport(content, bjId, name, 0, activity.getVideoId(activity.currentIndex), headImg);
                        return;
                    }
                    msg = "请输入有效内容";
                }
                ToastUtils.show(msg);
                break;

        }
    }

}
