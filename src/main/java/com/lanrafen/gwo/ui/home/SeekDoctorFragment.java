/*
 * Shows a two-column grid of listed items that refreshes by pull and loads further pages by scroll
 * or footer, opening articles in a web view and videos in a swipeable detail screen. initView
 * builds the shared list and adapter, initListener wires the refresh, load-more and item-click
 * handlers, and initData requests page one plus a separate full list of type 2. Paged responses
 * arrive in showItemListPage, which uses currentPage to decide whether to replace or append. The
 * full list arrives in showItemList and is kept in allItems so it can be handed to the video
 * detail screen.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.MvpFragment;

import mvp.BasePresenter;

import app.listener.SeekDoctorFragmentListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.UiEventDispatcher;
import app.camera.RxUtils;

import app.form.GridSpacingDecoration;

import app.api2.ItemPagingService;
import app.api2.ItemPagingView2;

import app.presenter.UserListPresenter;
import app.presenter.UserListCallback;

import ui.widget.LoadMoreScrollListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class SeekDoctorFragment extends MvpFragment implements ItemPagingView2 {
    public static final int INITIAL_PAGE = 0;
    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public RecyclerView mRecyclerView;
    /**
     * The next page the fragment expects. A value of INITIAL_PAGE + 1 (that is, 1) marks the next
     * response as a fresh first page that replaces the list.
     */
    public int currentPage;
    /**
     * Backing list of the adapter. It is cleared and refilled in place so the adapter keeps its
     * reference.
     */
    public ArrayList<ItemListBean> dataList;
    /**
     * Unpaged list filled by showItemList and passed whole to the video detail activity, separate
     * from the paged dataList.
     */
    public ArrayList<ItemListBean> allItems;
    public FindVideoListAdapter adapter;
    public LoadMoreScrollListener loadMoreHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seek_doctor;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserListPresenter();
    }

    @Override
    public void initListener() {
        mainRefreshLayout.setOnRefreshListener(new SeekDoctorFragmentListener(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new UiEventDispatcher(this));
        (loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new SeekDoctorFragmentListener(this, 1), 10)).attachScrollListener();
        // Assumes initView has already created the adapter. Content type 1 opens an article by id,
        // type 2 opens the swipe detail screen, and any other type is ignored.
        adapter.itemClickListener = new FindVideoListAdapter.OnVideoItemClickListener() {
            @Override
            public void onItemClick(int position, ItemListBean itemListBean) {
                if (itemListBean.getContentType() == 1) {
                    App.instance.openArticleWebView(getActivity(), itemListBean.getId());
                } else if (itemListBean.getContentType() == 2) {
                    Activity activity = getActivity();
                    Intent intent = new Intent(activity, SeekDoctorCuredVideoSwipeDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", itemListBean);
                    intent.putExtras(bundle);
                    // The detail activity receives the full allItems list rather than only the
                    // loaded pages, together with the tapped bean.
                    intent.putParcelableArrayListExtra("list", allItems);
                    intent.putExtra("videoType", 1);
                    activity.startActivity(intent);
                }
            }
        };
    }

    @Override
    public void initData() {
        // Requests page one through the presenter, then starts a second request for the type 2
        // list, which is subscribed through a UserListCallback bound to the presenter's view.
        refreshData(mainRefreshLayout);
        UserListPresenter userListPresenter = (UserListPresenter) presenter;
        Observable<BaseBean<List<ItemListBean>>> observable = ((ItemPagingService) userListPresenter.getModel()).getItemListByType(2);
        RxUtils.bind(userListPresenter.getView(), observable).subscribe(new UserListCallback(userListPresenter, userListPresenter.getContext()));
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        adapter = new FindVideoListAdapter(dataList, getContext());
        // Lays out two columns. The spacing decoration below uses the same count of 2 so gaps
        // match the columns.
        App.instance.setupGridRecycler(getActivity(), mRecyclerView, adapter, 2);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Load-more still works from the footer, but it is not triggered automatically when the
        // list end is reached.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        allItems = new ArrayList<>();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Resets paging to page 1 and asks for page 1 of type 2. The header is finished at once, not
     * when the data arrives.
     */
    public final void refreshData(RefreshLayout refreshLayout) {
        currentPage = INITIAL_PAGE + 1;
        // Skips the request once the view is torn down, because onDestroyView nulls
        // mainRefreshLayout. The header is still finished on the refreshLayout passed in.
        if (mainRefreshLayout != null) {
            ((UserListPresenter) presenter).loadList(2, 1);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void showItemList(List<ItemListBean> beanList) {
        allItems.clear();
        allItems.addAll(beanList);
    }

    @Override
    public void showItemListPage(List<ItemListBean> items, int totalPages) {
        // On page 1 the old rows are dropped before the new page is appended below.
        if (currentPage == INITIAL_PAGE + 1) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        // A short page means there is nothing more to load
        if (items.size() < 40) {
            // For example, 12 items marks the footer as done and stops scroll loading. A full page
            // of 40 keeps loading enabled.
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        loadMoreHelper.loading = false;
        // Pages past totalPages are discarded without advancing. For example, with totalPages 3
        // and currentPage 3, the items are appended and currentPage becomes 4. A further response
        // is then ignored.
        if (currentPage <= totalPages) {
            dataList.addAll(items);
            adapter.notifyDataSetChanged();
            currentPage++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties both lists and drops view and adapter references once the fragment itself is
        // destroyed.
        allItems.clear();
        dataList.clear();
        mainRefreshLayout = null;
        mRecyclerView = null;
        adapter = null;
        loadMoreHelper = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        allItems.clear();
        mainRefreshLayout = null;
        // Detaching the adapter before dropping the RecyclerView releases the adapter's hold on
        // the view's lifetime.
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        dataList.clear();
        adapter = null;
        loadMoreHelper = null;
    }
}
