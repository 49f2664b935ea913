/*
 * Handles the recommendation list's item clicks and two load-more paths, one from a list scroll
 * listener and one from the refresh layout. Clicking an item opens its article info by the bean
 * id. Loading more asks the order list presenter for the screen's current type and page index,
 * then ends the refresh layout's load-more animation.
 */
package app.listener;

import app.presenter.OrderListPresenter;
import com.lanrafen.gwo.adapter.RecommendationListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.lanrafen.gwo.ui.home.RecommendationListActivity;

import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import ui.widget.LoadMoreScrollListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendationListListener implements LoadMoreScrollListener.LoadMoreListener, RecommendationListAdapter.OnRecommendationClickListener, OnLoadMoreListener {
    public final RecommendationListActivity activity;

    public RecommendationListListener(RecommendationListActivity activity, int i) {
        this.activity = activity;
    }

    @Override // com.lanrafen.gwo.adapter.RecommendationListAdapter.OnRecommendationClickListener
    public void onRecommendationClick(int position, RecommendationBean bean) {
        RecommendationListActivity activity = this.activity;
        int i = RecommendationListActivity.INITIAL_PAGE;
        Objects.requireNonNull(activity);
        // Only the bean id is passed on; the position is not used.
        App.instance.openArticleInfo(activity.getActivity(), bean.getId());
    }

    @Override // ui.widget.LoadMoreScrollListener.LoadMoreListener
    public void onLoadMore() {
        RecommendationListActivity activity = this.activity;
        SmartRefreshLayout smartRefreshLayout = activity.mainRefreshLayout;
        // The presenter is asked for data only while the screen still has its refresh layout.
        if (smartRefreshLayout != null) {
            ((OrderListPresenter) activity.presenter).loadOrders(activity.type, activity.pageIndex);
        }
        // The load-more indicator is closed straight after the request is made.
        smartRefreshLayout.finishLoadMore();
    }

    @Override // refresh.listener.LoadCallback
    public void onLoadMore(RefreshLayout refreshLayout) {
        RecommendationListActivity activity = this.activity;
        // Loads only while the screen has its refresh layout. The layout passed in is then cast to
        // SmartRefreshLayout to finish load-more, so it must be of that type or a
        // ClassCastException follows.
        if (activity.mainRefreshLayout != null) {
            ((OrderListPresenter) activity.presenter).loadOrders(activity.type, activity.pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
