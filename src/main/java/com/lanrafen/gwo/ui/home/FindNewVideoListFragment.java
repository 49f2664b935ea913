/*
 * Shows one department's videos in a two-column grid with pull-to-refresh and paged loading.
 * initView reads diseaseId from the arguments and builds the list, adapter and grid, and
 * initListener needs that adapter, so initView must run first. initData asks the presenter for
 * page 1 through refreshData and also subscribes directly to the service's list-by-type request.
 * showItemList replaces the list on page 1, appends on later pages and advances page, while
 * appendItemList keeps only the latest batch in cachedItems. Both destroy callbacks clear the
 * lists and drop the views and helpers.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import app.api2.ItemListService;
import app.api2.ItemListView2;
import app.base.LazyMvpFragment;
import app.listener.FindNewVideoListener;
import app.listener.FindNewVideoRefreshListener;
import mvp.BasePresenter;
import app.presenter.ItemListPresenter;
import app.presenter.VideoListCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.camera.RxUtils;
import ui.widget.LoadMoreScrollListener;
import app.form.GridSpacingDecoration;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

@SuppressLint("NonConstantResourceId")
public class FindNewVideoListFragment extends LazyMvpFragment implements ItemListView2 {

    public final static int defaultPosition = 0;
    /**
     * Next page to show; refreshData resets it to 1 and showItemList raises it after each accepted
     * batch.
     */
    public int page;
    /**
     * Read from the "diseaseId" argument in initView and sent with both list requests.
     */
    public int diseaseId;

    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public RecyclerView mRecyclerView;

    public ArrayList<ItemListBean> items;
    public ArrayList<ItemListBean> cachedItems;
    public FindVideoListAdapter videoAdapter;
    public LoadMoreScrollListener scrollHelper;


    @Override
    public void initData() {
        // Sets page to 1 before the request, so the first showItemList clears the list before
        // filling it.
        refreshData(mainRefreshLayout);

        //初次获取视频列表
        ItemListPresenter presenter = (ItemListPresenter) this.presenter;
        Observable<BaseBean<List<ItemListBean>>> request = ((ItemListService) presenter.getModel()).getItemListByType(diseaseId);
        // This request goes straight to the model rather than through loadItemList, bound to the
        // presenter's lifecycle provider and answered by VideoListCallback.
        RxUtils.bind(presenter.getLifecycleProvider(), request).subscribe(new VideoListCallback(presenter, presenter.getView(), false));
    }

    @Override
    public void initListener() {
        // With the views unbound, no listeners and no scroll helper are set, yet showItemList
        // dereferences scrollHelper and relies on this branch having run.
        if (mainRefreshLayout != null) {
            mainRefreshLayout.setOnRefreshListener(new FindNewVideoRefreshListener(this, 0));
            mainRefreshLayout.setOnLoadMoreListener(new FindNewVideoListener(this, 0));
            //监听RecyclerView滚动
            scrollHelper = new LoadMoreScrollListener(mRecyclerView, new FindNewVideoRefreshListener(this, 1), 40);
            scrollHelper.attachScrollListener();
            // Item taps use mode 1 of FindNewVideoListener, load-more uses mode 0.
            videoAdapter.itemClickListener = new FindNewVideoListener(this, 1);
        }
    }

    @Override
    public void initView() {
        // requireNonNull makes a fragment created without arguments fail here; a missing key gives
        // diseaseId 0 through Bundle.getInt.
        Bundle bundle = Objects.requireNonNull(getArguments());
        diseaseId = bundle.getInt("diseaseId");
        items = new ArrayList<>();
        videoAdapter = new FindVideoListAdapter(items, getContext());
        // The span count 2 must match the GridSpacingDecoration below.
        App.recyclerHelper.setupGridRecycler(getActivity(), mRecyclerView, videoAdapter, 2);
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        }

        if (mainRefreshLayout != null) {
            mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
            mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
            mainRefreshLayout.setEnableLoadMore(true);
            mainRefreshLayout.setEnableAutoLoadMore(false);
        }
        cachedItems = new ArrayList<>();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ItemListPresenter();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_video_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showItemList(List<ItemListBean> items, int maxPage) {
        // On page 1 the old rows are cleared first, so a refresh replaces the list rather than
        // extending it.
        if (page == 1) {
            this.items.clear();
            videoAdapter.notifyDataSetChanged();
        }
        // A batch of under 40 items is taken as the last: the footer shows no more data and
        // loadEnabled goes false, while 40 or more sets it true. loading is reset in both cases.
        if (items.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            scrollHelper.loadEnabled = false;
        } else {
            scrollHelper.loadEnabled = true;
        }
        scrollHelper.loading = false;
        // A batch for a page past maxPage is dropped and page stays the same; with maxPage 3, a
        // batch arriving at page 4 adds nothing.
        if (page <= maxPage) {
            this.items.addAll(items);
            videoAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void appendItemList(List<ItemListBean> items) {
        // Replaces, rather than extends, the cached batch.
        cachedItems.clear();
        cachedItems.addAll(items);
    }

    /**
     * Does nothing when refreshLayout is null. Otherwise it resets page to 1, requests page 1 only
     * while mainRefreshLayout is bound, and ends the refresh at once rather than when data
     * arrives; refreshLayout must be a SmartRefreshLayout or the cast throws.
     */
    public final void refreshData(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            page = 1;
            if (mainRefreshLayout != null) {
                ((ItemListPresenter) presenter).loadItemList(diseaseId, 1);
            }
            ((SmartRefreshLayout)refreshLayout).finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cachedItems.clear();
        items.clear();
        mainRefreshLayout = null;
        mRecyclerView = null;
        videoAdapter = null;
        scrollHelper = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedItems.clear();
        mainRefreshLayout = null;
        // The adapter is detached while mRecyclerView is still set, so this must stay before the
        // reference is nulled.
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        items.clear();
        videoAdapter = null;
        scrollHelper = null;
    }

}
