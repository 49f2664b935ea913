/*
 * Hides the search swipe screen's more panel when its slide-out animation ends, and passes
 * pull-to-refresh on to activity.refreshList. It is also typed as the pager's page callback; the
 * mode argument is unused.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.SearchVideoSwipeDetailsActivity;

import app.click.VerticalPagerAdapter;

/**
 * 视频更多面板
 */
public final class SearchVideoSwipeDetailsPanelListener implements VerticalPagerAdapter.PageCallback, com.scwang.smart.refresh.layout.listener.OnRefreshListener, app.base.AnimationUtils2.AnimationCallback {

    public final SearchVideoSwipeDetailsActivity activity;

    public SearchVideoSwipeDetailsPanelListener(SearchVideoSwipeDetailsActivity activity, int mode){

        this.activity = activity;

    }

    @Override
    public void onAnimationEnd() {
        // Runs when the slide started by the click listener's mode 3 ends, so the panel is set
        // GONE only once it is off screen.
        activity.chooseRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

        SearchVideoSwipeDetailsActivity activity = this.activity;

        //进行刷新
        activity.refreshList(refreshLayout);

    }

}
