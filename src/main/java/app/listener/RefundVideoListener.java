/*
 * One object serves three callbacks for the swipe video activity. An item click hides the clicked
 * view and slides allDesRelativeLayout up from below the screen. A pull-to-refresh reloads the
 * activity's comments, and an animation end hides chooseRelativeLayout. The constructor's id
 * argument is ignored.
 */
package app.listener;

import android.view.View;

import app.click.TikTokPagerAdapter;
import app.base.AnimationUtils2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util2.ScreenUtils;

import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;

public final class RefundVideoListener implements TikTokPagerAdapter.OnItemClickListener, OnRefreshListener, AnimationUtils2.AnimationCallback {
    public final RefundVideoSwipeDetailsActivity object;

    public RefundVideoListener(RefundVideoSwipeDetailsActivity object, int id) {
        this.object = object;
    }

    @Override
    public void onItemClick(int position, View view) {
        RefundVideoSwipeDetailsActivity activity = this.object;
        // The clicked view is stored even when the panel is already visible, in which case nothing
        // else happens.
        activity.pendingView = view;
        if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
            activity.pendingView.setVisibility(View.GONE);
            if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                activity.allDesRelativeLayout.setVisibility(View.VISIBLE);
                // translationY runs from the screen height to 0, so the panel starts fully below
                // the screen and ends in its laid-out place.
                AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0f);
            }
        }
    }

    @Override
    public void onAnimationEnd() {
        this.object.chooseRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.object.refreshComments(refreshLayout);
    }
}
