/*
 * Turns taps on the newer swipe details screen into follow, chat, favorite and panel-close
 * actions, chosen by the mode passed in. Follow (mode 0) and favorite (mode 2) need a login and
 * choose their flag from the activity's follow or fav value: 1 sends 0, and anything else sends 1.
 * Mode 1 opens chat. Any other mode slides a visible more panel off screen and passes a
 * NewCuredVideoListener to run after the slide.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter3;
import app.util2.ScreenUtils;

/**
 * 新滑动带有点赞和关注数
 */
public final class NewCuredVideoSwipeDetailsClickListener implements View.OnClickListener {

    /**
     * 0 follows, 1 opens chat, 2 toggles the favorite, and any other value closes the panel.
     */
    public final int mode;
    public final NewCuredVideoSwipeDetailsActivity activity;

    public NewCuredVideoSwipeDetailsClickListener(NewCuredVideoSwipeDetailsActivity activity, int mode){

        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:

                if (App.instance2.isLoggedIn()) {

                    // saveRecord receives doctorId, userId and videoType. With follow 1 the flag
                    // is 0; with follow 0 it is 1.
                    if (activity.follow == 1) {//反关注

                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.doctorId,
                                activity.userId, activity.videoType, 0);

                    } else {//改成可以为关注

                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.doctorId,
                                activity.userId, activity.videoType, 1);

                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

                break;


            case 1:
                //进入聊天
                App.instance2.openChatMessage(activity.getActivity());

                break;

            case 2:

                if (App.instance2.isLoggedIn()) {

                    // fav sets the flag for removeFavorite in the same way, for the video at
                    // currentPosition.
                    if (activity.fav == 1) {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.getVideoId(activity.currentPosition),
                                0,
                                activity.userId);
                    } else {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.getVideoId(activity.currentPosition),
                                1,
                                activity.userId);
                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

                break;

            default:

                NewCuredVideoSwipeDetailsActivity activity1 = this.activity;

                // Only a visible panel is slid from 0 down by one screen height; a
                // NewCuredVideoListener with mode 3 receives the end of the slide.
                if (activity1.chooseRelativeLayout.getVisibility() == View.VISIBLE) {

                    AnimationUtils2.animate(activity1.chooseRelativeLayout, "translationY",
                            new NewCuredVideoListener(activity1, 3), 0, ScreenUtils.getScreenHeight());

                }

        }

    }

}
