/*
 * Loads more live channels when the list scrolls to its end by calling the activity's
 * ChannelPresenter, then ends the refresh layout's load-more state. It is also typed as the list
 * adapter's item click listener; the mode argument is unused.
 */
package app.listener;

import com.lanrafen.gwo.adapter.ChatLiveListAdapter;
import com.lanrafen.gwo.ui.home.LiveVideoListActivity;

import app.presenter.ChannelPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class LiveVideoListRefreshListener implements LoadMoreScrollListener.LoadMoreListener, ChatLiveListAdapter.OnItemClickListener {

    public final LiveVideoListActivity activity;

    public LiveVideoListRefreshListener(LiveVideoListActivity activity, int mode){

        this.activity = activity;

    }

    @Override
    public final void onLoadMore() {//上拉加载更多

        LiveVideoListActivity activity = this.activity;

        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;

        if (mainRefreshLayout != null) {

            //加载更多
            ((ChannelPresenter) activity.presenter).loadChannels();
        }

        // loadChannels takes no page or offset, so which channels come back depends only on the
        // presenter; the footer ends as soon as the call returns.
        mainRefreshLayout.finishLoadMore();

    }

}
