package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import callback.LoadCallback;
import presenter.VideoPresenter;
import refresh.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

import com.lanrafen.gwo.ui.home.SeekDoctorVideoDetailsActivity;

import org.dorravio.smartrefresh.SmartRefreshLayout;

/**
 * Load and refresh callbacks for the comment list, plus the end of the description panel's
 * slide-out.
 */
public final class SeekDoctorRefreshListener implements LoadCallback, LoadMoreScrollListener.Callback, AnimationUtils2.AnimationCallback {
    public final SeekDoctorVideoDetailsActivity object;

    public SeekDoctorRefreshListener(SeekDoctorVideoDetailsActivity object, int id) {
        this.object = object;
    }

    @Override
    public void onAnimationEnd() {
        // Set GONE only after the slide, so the panel moves visibly. SeekDoctorClickListener case
        // 0 reopens it only from GONE.
        this.object.allDesRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        SeekDoctorVideoDetailsActivity activity = this.object;
        SmartRefreshLayout refreshLayout = activity.mainRefreshLayout;
        // Nothing is loaded when the layout is null. pageIndex and videoId select the page to
        // fetch.
        if (refreshLayout != null) {
            ((VideoPresenter) activity.presenter).loadComments(activity.pageIndex, activity.videoId);
            refreshLayout.h();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SeekDoctorVideoDetailsActivity activity = this.object;
        // The null check guards only loading. The layout passed in is cast to SmartRefreshLayout
        // even when mainRefreshLayout is null.
        if (activity.mainRefreshLayout != null) {
            ((VideoPresenter) activity.presenter).loadComments(activity.pageIndex, activity.videoId);
        }
        ((SmartRefreshLayout) refreshLayout).h();
    }
}
