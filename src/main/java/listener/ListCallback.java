package listener;

import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.community.PostDetailsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.presenter.PageListPresenter;
import ui.widget.LoadMoreScrollListener;

/**
 * Paging and image callbacks of the post details screen. Kind 0 is the scroll loader, kind 1 the
 * image grid and kind 2 the refresh footer; each instance is only registered for its own kind.
 */
public final class ListCallback implements LoadMoreScrollListener.LoadMoreListener,
        BaseImageAdapter.OnItemClickListener, OnLoadMoreListener {

    public final PostDetailsActivity activity;
    public final int kind;

    public ListCallback(PostDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Kind 0: asks for the page after the last one shown. pageNum moves on in showCommentList.
     */
    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    /**
     * Kind 1: shows the tapped post image full screen.
     */
    @Override
    public void onItemClick3(int position, String url) {
        App.instance.previewImage(activity.getActivity(), url);
    }

    /**
     * Kind 2: same request as kind 0, then the footer stops spinning.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
        refreshLayout.finishLoadMore();
    }

    private void loadNextPage() {
        if (activity.mainRefreshLayout != null) {
            ((PageListPresenter) activity.presenter).loadItemsPage(activity.pageNum, activity.postId);
        }
    }
}
