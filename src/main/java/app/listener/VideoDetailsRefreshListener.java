/*
 * Acts on the video details screen as an end-of-animation callback and as the load-more handler
 * for both the scroll listener and the refresh layout. Both load-more paths ask VideoPresenter3
 * for activity.pageIndex of activity.videoId and then end the loading state. The mode mapping is
 * the reverse of VideoDetailsAnimationListener: here 0 hides the overlay and any other value hides
 * the panel.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.VideoDetailsActivity;

import app.presenter.VideoPresenter3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class VideoDetailsRefreshListener implements app.base.AnimationUtils2.AnimationCallback, LoadMoreScrollListener.LoadMoreListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final int mode;
    public final VideoDetailsActivity activity;

    public VideoDetailsRefreshListener(VideoDetailsActivity activity, int mode){

        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onAnimationEnd() {

        // For example, new VideoDetailsRefreshListener(activity, 0) hides nightTextView, and mode
        // 1 hides chooseRelativeLayout.
        switch (mode) {

            case 0:

                activity.nightTextView.setVisibility(View.GONE);

                break;

            default:
                activity.chooseRelativeLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public final void onLoadMore() {//上拉加载更多

        VideoDetailsActivity activity = this.activity;

        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        if (mainRefreshLayout != null) {
            //调用刷新接口
            ((VideoPresenter3) activity.presenter).loadVideos(activity.pageIndex,
                    activity.videoId);
        }

        // Ends the activity's own layout; the other overload ends the layout passed in.
        mainRefreshLayout.finishLoadMore();

    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        //评论列表加载更多

        VideoDetailsActivity activity = this.activity;
        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        if (mainRefreshLayout != null) {
            //调用刷新接口
            ((VideoPresenter3) activity.presenter).loadVideos(activity.pageIndex,
                    activity.videoId);
        }

        ((SmartRefreshLayout) refreshLayout).finishLoadMore();

    }

}
