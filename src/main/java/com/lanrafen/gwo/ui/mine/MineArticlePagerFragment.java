/*
 * Two-column grid of the user's articles, loaded page by page through RecordListPresenter, with
 * pull-to-refresh, pull-up loading and an endless scroll loader. page holds the number of the next
 * page to ask for. refreshData resets it to 1 and loadMore reuses it. showSearchItemsPage clears
 * the list on a first-page result, then appends the items and advances page. Event code 2018
 * rebuilds the list, reloads it and reattaches the listeners.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.ItemSearchView;

import app.base.MvpFragment;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.bean.ItemListBean;

import app.form.GridSpacingDecoration;

import rxbus.Subscribe;

import app.mine.handlers.MineArticlePagerListener;
import app.mine.handlers.MineArticleRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.RecordListPresenter;

import ui.widget.LoadMoreScrollListener;

@SuppressLint("NonConstantResourceId")
public class MineArticlePagerFragment extends MvpFragment implements ItemSearchView {

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public static final int defaultPage = 0;

    /**
     * Next page number to request; it is 1 right after a refresh.
     */
    public int page;


    public ArrayList<ItemListBean> items;
    public MinePersonalListAdapter adapter;
    public LoadMoreScrollListener endlessLoader;

    /**
     * Passed unchanged, with userId, in every page request.
     */
    public int sortType = 1;
    public int userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_article_pager;
    }

    @Override
    public void initData() {
        refreshData(mainRefreshLayout);
    }


    @Override
    public void initView() {

        items = new ArrayList<>();
        adapter = new MinePersonalListAdapter(items, getActivity());
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);

        mRecyclerView.setLayoutManager(gridManager);
        // initView runs again from the event handler, and this check keeps the spacing decoration
        // from being added twice.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        }

        mRecyclerView.setAdapter(adapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        mainRefreshLayout.setEnableLoadMore(true);
        // Load more stays on but runs only when the user pulls, not automatically.
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public BasePresenter createPresenter() {
        return new RecordListPresenter();
    }

    @Override
    public void showSearchItems(List<ItemListBean> items) {

    }

    @Override
    public void showSearchItemsPage(List<ItemListBean> items, int totalPage) {
        // A response while page is still 1 is the first page, so earlier items are dropped first.
        if (page == defaultPage + 1) {
            this.items.clear();
            adapter.notifyDataSetChanged();
        }

        // A page with fewer than 40 items is taken as the last one: the footer shows no more data
        // and the scroll loader stops. A full page of 40 keeps the loader on.
        if (items.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            this.endlessLoader.loadEnabled = false;
        } else {
            this.endlessLoader.loadEnabled = true;
        }
        // Lets the scroll loader trigger again.
        this.endlessLoader.loading = false;

        // Example: with totalPage 3, a first response of 40 items is appended and page becomes 2.
        // A page-3 response of 12 is appended and page becomes 4, after which responses are no
        // longer appended.
        if (page <= totalPage) {
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            page += 1;
        }
    }

    @Override
    public void showSearchCount(int count) {

    }

    @Override
    public boolean useEventBus() {
        // This is the one screen here that returns true, and it is also the only one with a
        // @Subscribe method.
        return true;
    }

    @Subscribe(code = 2018)
    public void rxBusEventDeleteMyArticle() {
        // Builds a new list and adapter, asks for page 1 again, and then attaches fresh listeners,
        // since initListener hooks into the new adapter.
        initView();
        refreshData(mainRefreshLayout);
        initListener();
    }

    /**
     * Asks for the current page value; the load-more animation ends right away rather than when
     * the data arrives. The layout passed in must be a SmartRefreshLayout.
     */
    public final void loadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            ((RecordListPresenter) presenter).loadPage(sortType, userId, "all", page);
        }

        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * mainRefreshLayout is null before binding, and then no request is sent, though the refresh
     * animation is still ended.
     */
    public final void refreshData(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = defaultPage + 1;
        if (mainRefreshLayout != null) {
            ((RecordListPresenter) presenter).loadPage(sortType, userId, "all", page);
        }

        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void initListener() {

        adapter.videoItemClickListener = new MineArticlePagerListener(this, 0);

        mainRefreshLayout.setOnRefreshListener(new MineArticleRefreshListener(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new MineArticlePagerListener(this, 1));

        // Turns off loadEnabled on the loader from an earlier initListener before a new one
        // replaces it.
        if (endlessLoader != null) {
            endlessLoader.loadEnabled = false;
        }
        endlessLoader = new LoadMoreScrollListener(mRecyclerView, new MineArticleRefreshListener(this, 1), 20);
        endlessLoader.attachScrollListener();
    }

}
