/*
 * Gives the video swipe details screen two handlers. Its pull-to-refresh handler reloads comments
 * through the layout that fired the event, and its animation callback hides the night text view
 * once the animation ends.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class VideoSwipeListener implements OnRefreshListener, AnimationUtils2.AnimationCallback {
    public final VideoSwipeDetailsActivity activity;

    public VideoSwipeListener(VideoSwipeDetailsActivity activity, int i) {
        this.activity = activity;
    }

    @Override // refresh.listener.LoadMoreListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        VideoSwipeDetailsActivity activity = this.activity;
        int i = VideoSwipeDetailsActivity.DEFAULT_INDEX;
        activity.reloadComments(refreshLayout);
    }

    @Override // app.base.AnimationUtils2.AnimationCallback
    public void onAnimationEnd() {
        // Runs only after the animation finishes, so the view stays visible while it animates.
        this.activity.nightTextView.setVisibility(View.GONE);
    }
}
