package app.listener;

import com.lanrafen.gwo.adapter.VideoListAdapter;
import com.lanrafen.gwo.ui.home.VideoListActivity;

import app.presenter.HistoryPresenter;
import org.dorravio.smartrefresh.SmartRefreshLayout;

public final class VideoListRefreshListener implements jh.e_2, VideoListAdapter.OnItemClickListener {

    public final VideoListActivity activity;

    public VideoListRefreshListener(VideoListActivity activity, int mode){

        this.activity = activity;

    }

    /**
     * Requests history at the current pageIndex, which this method does not advance. refreshLayout
     * must be a SmartRefreshLayout because of the cast.
     */
    @Override
    public final void f(fh.f_2 refreshLayout) {//上拉加载更多

        VideoListActivity activity = this.activity;

        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        if (mainRefreshLayout != null) {

            //加载更多
            ((HistoryPresenter) activity.presenter).loadHistory(activity.pageIndex);

        }

        ((SmartRefreshLayout) refreshLayout).h();

    }

}
