/*
 * Shows a two-column grid of items fetched in a single request for the current user, reloaded by
 * pull-to-refresh or by bus event 2002. initView builds the backing list, adapter, grid and
 * refresh header and footer; initListener then wires refresh and item taps, and initData starts
 * the first load. loadData asks the presenter's model for page 1 with userId, and showItemListPage
 * replaces the whole list with the result. Because initListener assigns a listener on the adapter,
 * initView must run before it.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.MvpFragment;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.UiEventDispatcher;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;

import app.form.GridSpacingDecoration;

import app.api2.ItemListApi2;
import app.api2.ItemListView3;

import app.presenter.PagedListCallback;
import app.presenter.ConsultPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import rxbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class RecommendVideoListFragment extends MvpFragment implements ItemListView3 {
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mainLayout)
    public LinearLayoutCompat mainLayout;
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place rather than
     * replaced; replacing it would leave the adapter showing the old list.
     */
    public ArrayList<ItemListBean> items;
    public ArrayList<ItemListBean> cachedItems;
    public FindVideoListAdapter adapter;
    public static final int INITIAL_PAGE = 0;
    /**
     * 0 when nobody is logged in; otherwise the stored user id. Sent with every load request.
     */
    public int userId;

    @Override
    public void initListener() {
        if (mainRefreshLayout != null) {
            mainRefreshLayout.setOnRefreshListener(new UiEventDispatcher(this));
            // Assigned only when the refresh layout is bound, so without it taps on items do
            // nothing.
            adapter.itemClickListener = new FindVideoListAdapter.OnVideoItemClickListener() {
                @Override
                public void onItemClick(int position, ItemListBean itemListBean) {
                    // Type 1 opens the article web view by id; type 2 opens the video swipe screen
                    // with the id, the bean and the value 2; any other type is ignored.
                    if (itemListBean.getContentType() == 1) {
                        App.instance2.openArticleWebView(getActivity(), itemListBean.getId());
                    } else if (itemListBean.getContentType() == 2) {
                        App.instance2.openNewCuredVideoSwipe(getActivity(), itemListBean.getId(), itemListBean, 2);
                    }
                }
            };
        }

    }

    @Override
    public void initView() {
        // Resolved here and again in rxBusEventSearchTwo, so the first load and later reloads use
        // the login state at that moment.
        if (App.instance2.isLoggedIn()) {
            userId = AppStatusHelper.getUserId(App.instance2);
        } else {
            userId = 0;
        }
        items = new ArrayList<>();
        adapter = new FindVideoListAdapter(items, getContext());
        App.instance2.initGridRecyclerView(getActivity(), mRecyclerView, adapter, 2);

        if (mRecyclerView != null) {
            // Uses the same column count, 2, as the grid set up on the line above.
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        }

        if (mainRefreshLayout != null) {
            mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
            mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
            mainRefreshLayout.setEnableLoadMore(true);
            // Load-more stays enabled so the footer can show its no-more-data state, but it never
            // starts by itself.
            mainRefreshLayout.setEnableAutoLoadMore(false);
        }
        cachedItems = new ArrayList<>();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ConsultPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_video;
    }

    @Override
    public void initData() {
        loadData(mainRefreshLayout);
    }

    /**
     * Always requests page 1, so a reload fetches the same first page. finishRefresh runs right
     * after the request is subscribed rather than from the result callback.
     */
    public final void loadData(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            ConsultPresenter consultPresenter = (ConsultPresenter) presenter;
            RxUtils.compose(consultPresenter.getView(),
                    ((ItemListApi2) consultPresenter.getModel()).loadItemListPage(userId, 1))
                    .subscribe(new PagedListCallback(consultPresenter, consultPresenter.getContext(), false));
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Reached through the event bus for code 2002: refreshes userId for a possible login or
     * logout, then reloads.
     */
    @Subscribe(code = 2002)
    public void rxBusEventSearchTwo() {
        if (App.instance2.isLoggedIn()) {
            userId = AppStatusHelper.getUserId(App.instance2);
        } else {
            userId = 0;
        }
        loadData(mainRefreshLayout);

    }

    @Override
    public void showItemListPage(List<ItemListBean> itemList, int pageNum) {
        items.clear();
        items.addAll(itemList);
        adapter.notifyDataSetChanged();
        mainRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cachedItems.clear();
        items.clear();
        mainRefreshLayout = null;
        mRecyclerView = null;
        adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedItems.clear();
        mainRefreshLayout = null;
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        items.clear();
        adapter = null;
    }
}
