/*
 * A two-column grid of items of contentType 1, paged through RecordListPresenter.loadPage with
 * fixed arguments 0 and "all". reloadData starts again from page 1, while the footer load-more
 * (loadNextPage) and the scroll paginator both ask for currentPage. Answers arrive in
 * showSearchItemsPage, which clears the list on page 1, appends accepted pages and advances
 * currentPage. The event bus is on, and event code 2018 rebuilds the view, reloads and rebinds
 * listeners. For this reason initView and initListener are written to be run more than once.
 */
package com.lanrafen.gwo.ui.disease;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.MvpFragment;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.form.GridSpacingDecoration;

import app.api2.ItemSearchView;

import app.presenter.RecordListPresenter;

import rxbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ui.widget.LoadMoreScrollListener;

@SuppressLint("NonConstantResourceId")
public class PatientNewArticlePagerFragment extends MvpFragment implements ItemSearchView {
    private static final int START_PAGE = 1;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public MinePersonalListAdapter adapter;

    /**
     * Sent as the first loadPage argument to choose which kind of item is listed.
     */
    public int contentType = 1;
    /**
     * The next page to request. reloadData sets it to 1, and each accepted page adds one.
     */
    public int currentPage;
    public ArrayList<ItemListBean> articles;
    public LoadMoreScrollListener paginator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_article_pager;
    }

    @Override
    public void initData() {
        reloadData(mainRefreshLayout);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RecordListPresenter();
    }

    @Override
    public void initListener() {
        // Opens the detail screen by the clicked item's id.
        adapter.videoItemClickListener = (position, item) -> App.appManager.goToArticleDetail(getActivity(), item.getId());

        mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            reloadData(mainRefreshLayout);
        });
        mainRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage(refreshLayout);
        });

        // The guard keeps the rebuild triggered by the event from attaching a second paginator to
        // the same RecyclerView.
        if (paginator == null) {
            paginator = new LoadMoreScrollListener(mRecyclerView, () -> {
                if (currentPage < 1) return;
                ((RecordListPresenter) presenter).loadPage(contentType, 0, "all", currentPage);
            }, 20);
            paginator.attachScrollListener();
        }
    }

    @Override
    public void initView() {
        articles = new ArrayList<>();
        adapter = new MinePersonalListAdapter(articles, getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // initView runs again on event 2018, and this check keeps the spacing decoration from
        // being added twice.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        }
        mRecyclerView.setAdapter(adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * finishRefresh is called at once, before the answer arrives. The argument must be a
     * SmartRefreshLayout because of the cast.
     */
    public final void reloadData(RefreshLayout refreshLayout) {
        currentPage = START_PAGE;
        if (mainRefreshLayout != null) {
            ((RecordListPresenter) presenter).loadPage(contentType, 0, "all", START_PAGE);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Asks for currentPage without changing it. Only an accepted answer advances the counter.
     */
    public final void loadNextPage(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            ((RecordListPresenter) presenter).loadPage(contentType, 0, "all", currentPage);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Subscribe(code = 2018)
    public void rxBusEventDeleteMyArticle() {
        // initView swaps in a fresh empty list and adapter, and reloadData asks for page 1.
        // initListener must follow so the click listener is set on the new adapter; the existing
        // paginator is kept.
        initView();
        reloadData(mainRefreshLayout);
        initListener();
    }

    /**
     * Left empty. This screen uses only the paged result.
     */
    @Override
    public void showSearchCount(int count) {

    }

    @Override
    public void showSearchItems(List<ItemListBean> items) {

    }

    @Override
    public void showSearchItemsPage(List<ItemListBean> item1ListBeans, int pages) {
        // Page 1 replaces the list instead of adding to it.
        if (currentPage == START_PAGE) {
            articles.clear();
        }

        // Fewer than 40 items is read as the last page. For example, 12 items disable the
        // paginator and mark the footer as having no more data.
        if (item1ListBeans.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            paginator.loadEnabled = false;
        } else {
            paginator.loadEnabled = true;
        }
        // Clears the paginator's in-flight flag so scrolling can request again.
        paginator.loading = false;

        // Pages beyond the server's count are ignored, and currentPage stays where it is.
        if (currentPage <= pages) {
            articles.addAll(item1ListBeans);
            adapter.notifyDataSetChanged();
            currentPage++;
        }
    }
}
