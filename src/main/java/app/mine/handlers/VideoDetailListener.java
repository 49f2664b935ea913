/*
 * Serves the video detail screen as its scroll load-more, pull-to-refresh, page-click and
 * animation-end listener. Tapping a page stores the tapped view as the activity's placeholder. If
 * the description panel is hidden, the tap also hides that view and slides the panel up from below
 * the screen. The animation-end callback hides the choice panel after VideoDetailClickListener
 * slides it out.
 */
package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import app.click.TikTokPagerAdapter;
import app.util2.ScreenUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class VideoDetailListener implements LoadMoreScrollListener.LoadMoreListener, TikTokPagerAdapter.OnItemClickListener, OnRefreshListener, AnimationUtils2.AnimationCallback {

    public final MineCuredVideoSwipeDetailsActivity activity;

    @Override
    public void onItemClick(int position, View view) {
        MineCuredVideoSwipeDetailsActivity activity = this.activity;
        // The view is stored even when the panel is already showing, so a later close in
        // VideoDetailClickListener makes the most recently tapped view visible again.
        activity.placeholderView = view;
        if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
            activity.placeholderView.setVisibility(View.GONE);
            if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                // The panel must be VISIBLE before it slides from the screen height to 0, or the
                // motion would not be seen.
                activity.allDesRelativeLayout.setVisibility(View.VISIBLE);
                AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
            }
        }
    }

    @Override
    public void onAnimationEnd() {
        activity.chooseRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        MineCuredVideoSwipeDetailsActivity activity = this.activity;
        // The scroll callback carries no layout, so the activity's own mainRefreshLayout is passed
        // on.
        activity.onLoadMoreFinish(activity.mainRefreshLayout);
    }

    public VideoDetailListener(MineCuredVideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MineCuredVideoSwipeDetailsActivity activity = this.activity;
        activity.onRefreshFinish(refreshLayout);
    }
}
