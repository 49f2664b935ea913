/*
 * Serves the comment panel of a VideoSwipeDetailsActivity. Both load-more callbacks call
 * loadMoreComments, and the animation callback hides chooseRelativeLayout once its animation ends.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.base.AnimationUtils2;
import ui.widget.LoadMoreScrollListener;

public final class VideoSwipeRefreshListener implements OnLoadMoreListener, LoadMoreScrollListener.LoadMoreListener, AnimationUtils2.AnimationCallback {

    public final VideoSwipeDetailsActivity activity;

    public VideoSwipeRefreshListener(VideoSwipeDetailsActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The scroll callback carries no layout, so the activity's mainRefreshLayout is passed
        // instead.
        activity.loadMoreComments(activity.mainRefreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.loadMoreComments(refreshLayout);
    }

    @Override
    public void onAnimationEnd() {
        // VideoSwipeActionListener opens the panel only while chooseRelativeLayout is GONE, so
        // setting GONE here is what lets the panel open again.
        activity.chooseRelativeLayout.setVisibility(View.GONE);
    }
}
