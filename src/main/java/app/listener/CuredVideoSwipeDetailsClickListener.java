/*
 * Handles taps on the swipe video details screen, with the action chosen by the mode given at
 * construction. Mode 0 opens the keyboard on the comment box, mode 1 toggles a like, and mode 2
 * shows the more panel and refreshes. Any other mode sends the typed comment. Like and comment
 * requests go to the activity's ArticlePresenter3 with the video id looked up from
 * activity.position, so each request acts on the page in view. Every request branch checks login
 * first and shows a toast when the user is not logged in.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.CuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter3;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

public final class CuredVideoSwipeDetailsClickListener implements View.OnClickListener {

    /**
     * Chosen once per instance; only 0, 1 and 2 have their own branch, and every other value posts
     * a comment.
     */
    public final int mode;
    public final CuredVideoSwipeDetailsActivity activity;

    public CuredVideoSwipeDetailsClickListener(CuredVideoSwipeDetailsActivity activity, int mode){

        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:

                CuredVideoSwipeDetailsActivity activity = this.activity;

                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(activity.postTextContent, 0);

                break;

            case 1:
                //点赞

                CuredVideoSwipeDetailsActivity activity1 = this.activity;

                if (App.instance2.isLoggedIn()) {

                    // The flag passed to the presenter depends on likeState: 1 sends 0, any other
                    // value sends 1. For example, likeState 0 calls unlike(videoId, 1,
                    // currentUserId).
                    if (activity1.likeState == 1) {//反点赞
                        ((ArticlePresenter3) activity1.presenter).unlike(activity1.getVideoId(activity1.position), 0, activity1.currentUserId);

                    } else {//点赞
                        ((ArticlePresenter3) activity1.presenter).unlike(activity1.getVideoId(activity1.position), 1, activity1.currentUserId);
                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

                break;

            case 2:

                CuredVideoSwipeDetailsActivity activity2 = this.activity;

                // Acts only while the panel is hidden; the nested check repeats the same
                // condition, so it is always true here.
                if (activity2.chooseRelativeLayout.getVisibility() == View.GONE) {

                    if (activity2.chooseRelativeLayout.getVisibility() == View.GONE) {
                        //显示更多界面
                        activity2.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        // Slides the panel up from one screen height below to 0, the same motion
                        // the non-swipe details screen uses.
                        AnimationUtils2.animate(activity2.chooseRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0);

                    }

                    //发起刷新
                    activity2.finishRefresh(activity2.mainRefreshLayout);

                    // Page is reset to 1 after finishRefresh has been handed the refresh layout.
                    activity2.page = 1;

                }

                break;

            default:

                //发布评论
                CuredVideoSwipeDetailsActivity activity4 = this.activity;

                if (App.instance2.isLoggedIn()) {

                    // With no user object there is no id, name or avatar to send, so the click is
                    // dropped without a message.
                    if (activity4.user == null) {
                        return;
                    }

                    String text = activity4.postTextContent.getText().toString();

                    String id = String.valueOf(activity4.user.getId());
                    String niceName = activity4.user.getName();
                    String photoPath = activity4.user.getHeadImg();

                    // A non-empty comment goes through submitReport with flag 0 and the video id
                    // at the current position.
                    if (!StringUtils.isEmpty(text)) {

                        ((ArticlePresenter3) activity4.presenter).submitReport(text, id,
                                niceName, 0, activity4.getVideoId(activity4.position),
                                photoPath);
                    } else {
                        toast.ToastUtils.show("请输入有效内容");
                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

        }

    }

}
