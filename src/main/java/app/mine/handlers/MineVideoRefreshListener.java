/*
 * Forwards pull-to-refresh and scroll-triggered load-more from the user's video list to
 * MineVideoPagerFragment. Refresh passes on the layout that fired, while load-more receives no
 * layout and uses the fragment's mainRefreshLayout instead.
 */
package app.mine.handlers;

import com.lanrafen.gwo.ui.mine.MineVideoPagerFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class MineVideoRefreshListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {

    public final MineVideoPagerFragment fragment;

    @Override
    public void onLoadMore() {
        MineVideoPagerFragment fragment = this.fragment;
        // mainRefreshLayout is read when the callback runs, so load-more uses whatever layout the
        // fragment holds at that moment.
        fragment.loadMoreVideos(fragment.mainRefreshLayout);
    }

    public MineVideoRefreshListener(MineVideoPagerFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MineVideoPagerFragment fragment = this.fragment;
        fragment.refreshVideos(refreshLayout);
    }
}
