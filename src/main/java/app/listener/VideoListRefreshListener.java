/*
 * Handles the video history list. Load-more asks HistoryPresenter for activity.pageIndex and ends
 * the loading state of the layout that fired. Tapping an item opens the swipe player with the
 * tapped position and the whole list. The mode argument is unused.
 */
package app.listener;

import com.lanrafen.gwo.adapter.VideoListAdapter;
import com.lanrafen.gwo.ui.home.VideoListActivity;

import app.presenter.HistoryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoListRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, VideoListAdapter.OnItemClickListener {

    public final VideoListActivity activity;

    public VideoListRefreshListener(VideoListActivity activity, int mode){

        this.activity = activity;

    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {//上拉加载更多

        VideoListActivity activity = this.activity;

        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        if (mainRefreshLayout != null) {

            //加载更多
            ((HistoryPresenter) activity.presenter).loadHistory(activity.pageIndex);

        }

        ((SmartRefreshLayout) refreshLayout).finishLoadMore();

    }

    /** A tapped video opens the swipe player at its place in the list. */
    @Override
    public final void onItemClick(int position, com.lanrafen.gwo.bean.VideoBean bean) {
        // Sending the whole list together with the tapped position lets the swipe screen start at
        // that video and page through the rest.
        android.content.Intent intent = new android.content.Intent(activity, com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity.class);
        // "position" and "list" are the extra keys the receiving activity has to read.
        intent.putExtra("position", position);
        // putParcelableArrayListExtra requires activity.videos to be an ArrayList of Parcelable
        // items.
        intent.putParcelableArrayListExtra("list", activity.videos);
        activity.startActivity(intent);
    }

}
