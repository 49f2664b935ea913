package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.CuredVideoDetailsActivity;

import app.presenter.VideoPresenter2;
import org.dorravio.smartrefresh.SmartRefreshLayout;

/**
 * At animation end this always hides the night overlay, because mode is not stored. Load-more
 * fetches the activity's current page of videos.
 */
public final class CuredVideoDetailsRefreshListener implements jh.e_2, app.base.AnimationUtils2.AnimationCallback {

    public final CuredVideoDetailsActivity activity;


    public CuredVideoDetailsRefreshListener(CuredVideoDetailsActivity activity, int mode){

        this.activity = activity;

    }

    @Override
    public final void onAnimationEnd() {

        activity.nightTextView.setVisibility(View.GONE);

    }

    @Override
    public void f(fh.f_2 refreshLayout) {
        //列表加载更多

        CuredVideoDetailsActivity activity = this.activity;

        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        // The refreshLayout passed in is cast to SmartRefreshLayout below, so callers must pass
        // one.
        if (mainRefreshLayout != null) {
            //调用刷新接口
            ((VideoPresenter2) activity.presenter).loadVideos(activity.page, activity.videoId);

        }

        ((SmartRefreshLayout) refreshLayout).h();

    }

}
