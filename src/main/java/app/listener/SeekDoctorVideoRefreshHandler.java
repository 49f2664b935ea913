/*
 * Joins the two load-more sources of the swipe video screen into the activity's loadMoreVideos,
 * and hides chooseRelativeLayout when an animation ends. The scroll-listener path has no layout of
 * its own, so it passes the activity's mainRefreshLayout, while the pull-up path passes the layout
 * that fired.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.SeekDoctorVideoSwipeDetailsActivity;

import app.base.AnimationUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import ui.widget.LoadMoreScrollListener;

public final class SeekDoctorVideoRefreshHandler implements OnLoadMoreListener, LoadMoreScrollListener.LoadMoreListener, AnimationUtils2.AnimationCallback {
    public final SeekDoctorVideoSwipeDetailsActivity activity;

    @Override
    public void onAnimationEnd() {
        // Once GONE, the choose panel can be shown again by SeekDoctorVideoSwipeClickHandler,
        // which acts only while the panel is GONE.
        activity.chooseRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        SeekDoctorVideoSwipeDetailsActivity details = this.activity;
        // The activity's own refresh layout stands in for the layout this callback lacks.
        details.loadMoreVideos(details.mainRefreshLayout);
    }

    public SeekDoctorVideoRefreshHandler(SeekDoctorVideoSwipeDetailsActivity activity, int lambdaId) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SeekDoctorVideoSwipeDetailsActivity details = this.activity;
        int pageSize = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
        details.loadMoreVideos(refreshLayout);
    }
}
