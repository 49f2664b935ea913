/*
 * Acts on the search swipe screen as the load-more handler for both the scroll listener and the
 * refresh layout, as the like handler for the like layout, and as the end-of-slide callback for
 * the description panel. Both load-more paths call activity.loadMoreList: the scroll path passes
 * the activity's own mainRefreshLayout, and the layout path passes the layout that fired. The mode
 * argument is unused.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SearchVideoSwipeDetailsActivity;
import com.lanrafen.gwo.widget.LikeRelativeLayout;

import app.presenter.ArticlePresenter3;
import ui.widget.LoadMoreScrollListener;

public final class SearchVideoSwipeDetailsRefreshListener implements LoadMoreScrollListener.LoadMoreListener, LikeRelativeLayout.LikeListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, app.base.AnimationUtils2.AnimationCallback {

    public final SearchVideoSwipeDetailsActivity activity;

    public SearchVideoSwipeDetailsRefreshListener(SearchVideoSwipeDetailsActivity activity, int mode){

        this.activity = activity;

    }

    @Override
    public void onAnimationEnd() {
        // Runs after the slide started by the click listener's mode 0, hiding the panel once it is
        // off screen.
        activity.allDesRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadMore() {//上拉加载更多

        SearchVideoSwipeDetailsActivity activity = this.activity;

        //调用刷新接口
        activity.loadMoreList(activity.mainRefreshLayout);

    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        //刷新监听
        activity.loadMoreList(refreshLayout);

    }

    @Override
    public void onLike() {

        SearchVideoSwipeDetailsActivity activity = this.activity;

        // This path only sends a like, never an unlike: when likeState is 0 and the user is logged
        // in, flag 1 is sent for the video at allSize. In every other case nothing happens and no
        // toast is shown.
        if (activity.likeState == 0) {

            if (App.instance2.isLoggedIn()) {

                ((ArticlePresenter3) activity.presenter).unlike(activity.getVideoId(activity.allSize),
                        1,
                        activity.currentUserId);

            }

        }

    }

}
