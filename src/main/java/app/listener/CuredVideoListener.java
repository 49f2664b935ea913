/*
 * Handles item taps, pull-to-refresh and the end of the description-panel slide for
 * CuredVideoSwipeDetailsActivity. A tap stores the tapped item's root view in the activity, hides
 * it and slides the description panel up from the bottom of the screen. The kind-0 click listener
 * later slides the panel back down with this class as its callback, and onAnimationEnd then sets
 * the panel to GONE so the next tap can open it.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import app.click.TikTokPagerAdapter;
import app.util2.ScreenUtils;

import com.lanrafen.gwo.ui.home.CuredVideoSwipeDetailsActivity;

/**
 * 视频列表加载事件监听
 */
public final class CuredVideoListener implements TikTokPagerAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, AnimationUtils2.AnimationCallback {

    public final CuredVideoSwipeDetailsActivity activity;

    public CuredVideoListener(final CuredVideoSwipeDetailsActivity activity, int kind) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(final int position, final View rootView) {
        // Stored before the check so the kind-0 click can show this view again, even when the
        // panel was already open.
        activity.placeholderView = rootView;
        // Acts only while the panel is GONE; a tap during the slide-down, while the panel is still
        // VISIBLE, is ignored.
        if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
            activity.placeholderView.setVisibility(View.GONE);
            if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                activity.allDesRelativeLayout.setVisibility(View.VISIBLE);
                // The panel is made VISIBLE first so the slide from screen height to 0 can be
                // seen.
                AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0F);
            }
        }
    }

    @Override
    public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.finishRefresh(refreshLayout);
    }

    /**
     * 动画结束
     */
    @Override
    public void onAnimationEnd() {
        activity.allDesRelativeLayout.setVisibility(View.GONE);
    }

}
