/*
 * Handles the refresh layout's load-more gesture and the end of the overlay's fade on the same
 * details screen. Load-more asks the presenter for activity.page of the current videoId and then
 * ends the loading state of the layout that fired. The animation callback hides the dimming
 * overlay, and the mode argument is unused.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.CuredVideoDetailsActivity;

import app.presenter.VideoPresenter2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CuredVideoDetailsRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, app.base.AnimationUtils2.AnimationCallback {

    public final CuredVideoDetailsActivity activity;


    public CuredVideoDetailsRefreshListener(CuredVideoDetailsActivity activity, int mode){

        this.activity = activity;

    }

    @Override
    public final void onAnimationEnd() {

        // Runs when the overlay's fade ends, so the overlay is set GONE only after the fade has
        // played.
        activity.nightTextView.setVisibility(View.GONE);

    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        //列表加载更多

        CuredVideoDetailsActivity activity = this.activity;

        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        if (mainRefreshLayout != null) {
            //调用刷新接口
            ((VideoPresenter2) activity.presenter).loadVideos(activity.page, activity.videoId);

        }

        ((SmartRefreshLayout) refreshLayout).finishLoadMore();

    }

}
