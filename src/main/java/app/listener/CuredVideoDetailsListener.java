/*
 * Links list and animation events on the same details screen to the activity. Load-more asks the
 * presenter for the activity's current page of videos for videoId, pull-to-refresh reloads
 * comments, and the end of an animation hides the more panel. The mode argument is accepted but
 * not stored.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.CuredVideoDetailsActivity;

import app.presenter.VideoPresenter2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class CuredVideoDetailsListener implements LoadMoreScrollListener.LoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, app.base.AnimationUtils2.AnimationCallback {

    public final CuredVideoDetailsActivity activity;

    public CuredVideoDetailsListener(CuredVideoDetailsActivity activity, int mode){

        this.activity = activity;

    }

    @Override
    public final void onAnimationEnd() {

        // The panel is hidden only once its exit animation has finished, so it stays visible while
        // it slides out.
        activity.chooseRelativeLayout.setVisibility(View.GONE);

    }

    @Override
    public final void onLoadMore() {//上拉加载更多

        CuredVideoDetailsActivity activity = this.activity;

        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        if (mainRefreshLayout != null) {
            //调用刷新接口
            ((VideoPresenter2) activity.presenter).loadVideos(activity.page, activity.videoId);
        }

        // Ends the footer's loading state right after loadVideos returns, whatever the reply turns
        // out to be.
        mainRefreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        //评论列表刷新监听
        activity.reloadComments(refreshLayout);

    }
}
