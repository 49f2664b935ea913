/*
 * Bundles the seek-doctor cured video screen's handlers for tapping a pager item, pulling to
 * refresh comments, and finishing the description panel's animation. A tap slides the panel up
 * over the screen, and the animation callback hides it again once it has been animated away.
 * Refresh is passed to the screen's refreshComments.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import app.click.TikTokPagerAdapter;
import app.util2.ScreenUtils;
import com.lanrafen.gwo.ui.home.SeekDoctorCuredVideoSwipeDetailsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SeekDoctorSwipeListener2 implements TikTokPagerAdapter.OnItemClickListener, OnRefreshListener, AnimationUtils2.AnimationCallback {
    public final SeekDoctorCuredVideoSwipeDetailsActivity activity;

    public SeekDoctorSwipeListener2(SeekDoctorCuredVideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override // app.click.TikTokPagerAdapter.OnItemClickListener
    public void onItemClick(int position, View view) {
        SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
        // The tapped view is stored on the screen even when the panel is already open.
        activity.placeholderView = view;
        // Only with the panel hidden: the tapped view is hidden, and the panel is shown and slid
        // from a translationY equal to the screen height up to 0.
        if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
            activity.placeholderView.setVisibility(View.GONE);
            if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                activity.allDesRelativeLayout.setVisibility(View.VISIBLE);
                AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0f);
            }
        }
    }

    @Override // app.base.AnimationUtils2.AnimationCallback
    public void onAnimationEnd() {
        this.activity.allDesRelativeLayout.setVisibility(View.GONE);
    }

    @Override // refresh.listener.LoadMoreListener
    public void onRefresh(RefreshLayout refreshLayout) {
        SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
        int i = SeekDoctorCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
        activity.refreshComments(refreshLayout);
    }
}
