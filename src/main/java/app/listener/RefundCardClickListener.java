/*
 * Handles four click actions on the refund video swipe screen, picked by the code given at
 * construction: toggling the follow state for the screen's target, opening chat, toggling the
 * favorite state, and closing the selection panel. The follow and favorite paths call the screen's
 * ArticlePresenter3 and need a logged-in user; guests get a login toast instead.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import app.base.BaseActivity;
import toast.ToastUtils;
import app.util2.ScreenUtils;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;

import java.util.Objects;

import app.presenter.ArticlePresenter3;

public final class RefundCardClickListener implements View.OnClickListener {
    public final RefundVideoSwipeDetailsActivity activity;
    /**
     * 0 toggles follow, 1 opens chat, 2 toggles favorite, and any other value, such as 3, closes
     * the panel.
     */
    public final int action;

    public RefundCardClickListener(RefundVideoSwipeDetailsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RefundVideoSwipeDetailsActivity activity = this.activity;
                int i = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                if (App.instance.isLoggedIn()) {
                    // followState 1 sends flag 0 and any other state sends 1, together with the
                    // target id, the current user and the video type.
                    if (activity.followState == 1) {
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.targetId, activity.currentUserId, activity.videoType, 0);
                        return;
                    } else {
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.targetId, activity.currentUserId, activity.videoType, 1);
                        return;
                    }
                } else {
                    ToastUtils.show("请登录");
                    return;
                }
            case 1:
                BaseActivity activity2 = this.activity;
                int i2 = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity2);
                // This branch makes no login check, so guests reach chat as well.
                App.instance.openChatMessage(activity2.getActivity());
                return;
            case 2:
                RefundVideoSwipeDetailsActivity activity3 = this.activity;
                int i3 = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity3);
                if (App.instance.isLoggedIn()) {
                    // Same flip as following: favoriteState 1 sends 0, otherwise 1, for the video
                    // at the current position.
                    if (activity3.favoriteState == 1) {
                        ((ArticlePresenter3) activity3.presenter).removeFavorite(activity3.getVideoId(activity3.position), 0, activity3.currentUserId);
                        return;
                    } else {
                        ((ArticlePresenter3) activity3.presenter).removeFavorite(activity3.getVideoId(activity3.position), 1, activity3.currentUserId);
                        return;
                    }
                } else {
                    ToastUtils.show("请登录");
                    return;
                }
            default:
                RefundVideoSwipeDetailsActivity activity4 = this.activity;
                // 0 is View.VISIBLE, so only an open panel slides from translationY 0 to the
                // screen height, with a RefundVideoListener built with code 2 as the end callback;
                // a closed panel is left alone.
                if (activity4.chooseRelativeLayout.getVisibility() == 0) {
                    AnimationUtils2.animate(activity4.chooseRelativeLayout, "translationY", new RefundVideoListener(activity4, 2), 0.0f, ScreenUtils.getScreenHeight());
                    return;
                }
                return;
        }
    }
}
