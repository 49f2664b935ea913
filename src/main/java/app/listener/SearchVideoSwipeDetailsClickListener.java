/*
 * Handles taps on the search swipe video screen, with the action chosen by the mode passed at
 * construction. Mode 0 slides the description panel away and shows pendingView, mode 1 opens chat,
 * mode 2 toggles a favorite, and mode 3 slides the more panel away. Any other mode toggles
 * following the author. Favorite and follow need a login and choose their flag from favState or
 * followState: 1 sends 0, and anything else sends 1. The slide-outs pass the end of the animation
 * to SearchVideoSwipeDetailsRefreshListener or SearchVideoSwipeDetailsPanelListener, which then
 * hide the panels.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SearchVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.presenter.ArticlePresenter3;
import app.util2.ScreenUtils;

/**
 * 视频滑动页面事件点击监听器
 */
public final class SearchVideoSwipeDetailsClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 have their own branch; any other value toggles following.
     */
    public final int mode;
    public final SearchVideoSwipeDetailsActivity activity;

    /**
     * 构造字段
     * @param activity 对象活动
     * @param mode     点击类型
     */
    public SearchVideoSwipeDetailsClickListener(SearchVideoSwipeDetailsActivity activity, int mode){

        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:

                // Only a visible description panel is slid from 0 down by one screen height; the
                // refresh listener's onAnimationEnd then sets it GONE.
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {

                    AnimationUtils2.animate(activity.allDesRelativeLayout,"translationY",
                            new app.listener.SearchVideoSwipeDetailsRefreshListener(activity,3),
                            0,  ScreenUtils.getScreenHeight());

                }

                // pendingView is shown at once, not after the slide.
                activity.pendingView.setVisibility(View.VISIBLE);

                break;

            case 1:
                //进入聊天
                App.instance2.openChatMessage(activity.getActivity());
                break;

            case 2:

                if (App.instance2.isLoggedIn()) {

                    // The video id comes from getVideoId(activity.allSize); favState 1 sends flag
                    // 0, and any other value sends 1.
                    if (activity.favState == 1) {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.getVideoId(activity.allSize),
                                0, activity.currentUserId);
                    } else {
                        ((ArticlePresenter3) activity.presenter).removeFavorite(activity.getVideoId(activity.allSize),
                                1, activity.currentUserId);
                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

                break;

            case 3:

                SearchVideoSwipeDetailsActivity activity1 = this.activity;

                // Works like mode 0: the panel listener hides chooseRelativeLayout when the slide
                // ends, so the panel stays visible during the motion.
                if (activity1.chooseRelativeLayout.getVisibility() == View.VISIBLE) {

                    AnimationUtils2.animate(activity1.chooseRelativeLayout, "translationY",
                            new SearchVideoSwipeDetailsPanelListener(activity1, 2),
                            0, ScreenUtils.getScreenHeight());

                }

                break;

            default:

                if (App.instance2.isLoggedIn()) {

                    // saveRecord receives authorId, currentUserId and videoType. For example,
                    // followState 0 sends 1 and followState 1 sends 0.
                    if (activity.followState == 1) {
                        //取消关注
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.authorId, activity.currentUserId,
                                activity.videoType, 0);
                    } else {//关注
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.authorId, activity.currentUserId,
                                activity.videoType, 1);
                    }

                } else {
                    toast.ToastUtils.show("请登录");
                }

        }

    }

}
