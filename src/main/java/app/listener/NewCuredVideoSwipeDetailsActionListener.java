/*
 * Handles taps on the newer swipe video details screen, choosing the action by the mode fixed at
 * construction. Mode 0 slides the description panel off screen and shows rootView, and mode 1
 * opens the keyboard on the comment box. Mode 2 toggles a like, and mode 3 shows the more panel
 * and refreshes videos. Any other mode posts the typed comment. Requests go through the activity's
 * ArticlePresenter3 with the video id at currentPosition, and the description panel's slide-out
 * hands its end to a NewCuredVideoLikeCallback.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter3;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

public final class NewCuredVideoSwipeDetailsActionListener implements View.OnClickListener {


    /**
     * Values 0 to 3 select a named branch; every other value posts a comment.
     */
    public final int mode;
    public final NewCuredVideoSwipeDetailsActivity activity;

    public NewCuredVideoSwipeDetailsActionListener(NewCuredVideoSwipeDetailsActivity activity, int mode){

        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:

                // Only a visible panel is slid from 0 down by one screen height; a
                // NewCuredVideoLikeCallback built with mode 2 is passed to run when the animation
                // ends.
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {

                    AnimationUtils2.animate(activity.allDesRelativeLayout,"translationY",
                            new NewCuredVideoLikeCallback(activity,2),
                            0,  ScreenUtils.getScreenHeight());

                }

                // rootView is shown at once, whether or not the panel was animated.
                activity.rootView.setVisibility(View.VISIBLE);

                break;

            case 1:

                // Focusable in both modes before requestFocus, so the keyboard opened by
                // showSoftInput has a focused field to type into.
                activity.postTextContent.setFocusable(true);
                activity.postTextContent.setFocusableInTouchMode(true);
                activity.postTextContent.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.postTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(activity.postTextContent, 0);

                break;

            case 2:
                //点赞

                NewCuredVideoSwipeDetailsActivity activity1 = this.activity;

                if (App.instance2.isLoggedIn()) {

                    // A like value of 1 sends flag 0, and any other value sends 1; with like 0,
                    // unlike(videoId, 1, userId) is called.
                    if (activity1.like == 1) {//反点赞
                        ((ArticlePresenter3) activity1.presenter).unlike(activity1.getVideoId(activity1.currentPosition), 0, activity1.userId);
                    } else {//点赞
                        ((ArticlePresenter3) activity1.presenter).unlike(activity1.getVideoId(activity1.currentPosition),
                                1,
                                activity1.userId);

                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

                break;

            case 3:

                NewCuredVideoSwipeDetailsActivity activity2 = this.activity;

                // Acts only while the more panel is hidden; the nested check repeats the same
                // condition.
                if (activity2.chooseRelativeLayout.getVisibility() == View.GONE) {

                    if (activity2.chooseRelativeLayout.getVisibility() == View.GONE) {
                        //显示更多界面
                        activity2.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        // Slides up from one screen height below to 0.
                        AnimationUtils2.animate(activity2.chooseRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0);

                    }

                    //发起刷新
                    activity2.refreshVideos(activity2.mainRefreshLayout);

                    // Page is reset to 1 after refreshVideos has been handed the refresh layout.
                    activity2.page = 1;

                }

                break;

            default:

                //发布评论
                NewCuredVideoSwipeDetailsActivity activity4 = this.activity;

                if (App.instance2.isLoggedIn()) {

                    // No user object means there is no id, name or avatar to send, so the click is
                    // dropped without a toast.
                    if (activity4.user == null) {
                        return;
                    }

                    String text = activity4.postTextContent.getText().toString();

                    String id = String.valueOf(activity4.user.getId());
                    String niceName = activity4.user.getName();
                    String photoPath = activity4.user.getHeadImg();

                    // Empty text, as StringUtils.isEmpty judges it, gets a toast; otherwise
                    // submitReport is sent with flag 0 and the video id at currentPosition.
                    if (!StringUtils.isEmpty(text)) {

                        ((ArticlePresenter3) activity4.presenter).submitReport(text, id,
                                niceName, 0, activity4.getVideoId(activity4.currentPosition),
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
