/*
 * One object serves the seek-doctor video screen as the load-more handler for both
 * SmartRefreshLayout and LoadMoreScrollListener. It also acts as the end callback of the
 * description panel's slide-down and hides allDesRelativeLayout when that finishes. Both load-more
 * paths ask the presenter for comments at the activity's current pageIndex and videoId.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.presenter.ArticlePresenter3;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

import com.lanrafen.gwo.ui.home.SeekDoctorVideoDetailsActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SeekDoctorRefreshListener implements OnLoadMoreListener, LoadMoreScrollListener.LoadMoreListener, AnimationUtils2.AnimationCallback {
    public final SeekDoctorVideoDetailsActivity object;

    public SeekDoctorRefreshListener(SeekDoctorVideoDetailsActivity object, int id) {
        this.object = object;
    }

    @Override
    public void onAnimationEnd() {
        this.object.allDesRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        SeekDoctorVideoDetailsActivity activity = this.object;
        SmartRefreshLayout refreshLayout = activity.mainRefreshLayout;
        // When mainRefreshLayout is null, nothing is loaded and no finish is signalled.
        if (refreshLayout != null) {
            ((ArticlePresenter3) activity.presenter).loadComments(activity.pageIndex, activity.videoId);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SeekDoctorVideoDetailsActivity activity = this.object;
        if (activity.mainRefreshLayout != null) {
            ((ArticlePresenter3) activity.presenter).loadComments(activity.pageIndex, activity.videoId);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
