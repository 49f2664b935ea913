/*
 * Shows a paged list of ItemListBean records for the current user in a RecyclerView wrapped by a
 * SmartRefreshLayout. initView picks the user id (0 when logged out) and builds the list and
 * adapter, initData asks RecordPresenter for page 1, and results come back through showItemList,
 * which clears on page 1, appends and advances the page counter. Pull-to-refresh, the refresh
 * footer and a LoadMoreScrollListener all trigger further loads, sharing the page, items and
 * loadMoreHelper flags. RxBus events 2010, 2008 and 2001 reload or fully rebuild the screen
 * depending on login state.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.AttentionVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.MvpFragment;

import app.camera.ActivityRef;
import app.camera.AppStatusHelper;

import app.api2.ItemListView;

import mvp.BasePresenter;

import app.listener.AttentionRefreshListener;

import app.presenter.RecordPresenter;

import rxbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.LoadMoreScrollListener;

@SuppressLint("NonConstantResourceId")
public class AttentionFragment extends MvpFragment implements ItemListView {
    /**
     * Backing list shared with the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged.
     */
    public ArrayList<ItemListBean> items;
    public AttentionVideoListAdapter adapter;
    /**
     * Requests and the page counter start at INITIAL_PAGE + 1, so the first page sent to the
     * presenter is 1.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Number of the next page expected; set to 1 by refreshFirstPage and increased by one after
     * each accepted page in showItemList.
     */
    public int page;
    public int userId;
    public LoadMoreScrollListener loadMoreHelper;
    /**
     * Filled by AttentionFragment_ViewBinding and nulled again in onDestroyView and onDestroy.
     */
    @BindView(com.lanrafen.gwo.R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(com.lanrafen.gwo.R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return com.lanrafen.gwo.R.layout.fragment_seek_doctor;
    }

    @Override
    public boolean useEventBus() {
        // Opts in to the event bus that the @Subscribe handlers at the end of the class depend on.
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // refreshFirstPage casts the presenter to RecordPresenter, so this must stay in step with
        // that cast.
        return new RecordPresenter();
    }

    @Override
    public void initView() {
        if (App.instance.isLoggedIn()) {
            userId = AppStatusHelper.getUserId(App.instance);
        } else {
            userId = 0;
        }
        items = new ArrayList<>();
        adapter = new AttentionVideoListAdapter(items, getContext());
        // The adapter holds the same items list, so later clear and addAll calls on items change
        // what it displays.
        App.instance.setupLinearRecycler(getActivity(), mRecyclerView, adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        // Load-more via the footer is allowed but not triggered automatically; scroll-based
        // loading comes from loadMoreHelper instead.
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void initData() {
        refreshFirstPage(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        mainRefreshLayout.setOnRefreshListener(new AttentionRefreshListener(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new ActivityRef(this));
        // initListener runs again from the 2008 and 2001 handlers, so the earlier helper is
        // switched off before a new one is attached to stop both triggering loads.
        if (loadMoreHelper != null) {
            loadMoreHelper.loadEnabled = false;
        }
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new AttentionRefreshListener(this, 1), 10);
        loadMoreHelper.attachScrollListener();
        adapter.itemClickListener = new AttentionVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemListBean item) {
            }
        };
        adapter.moreClickListener = new AttentionVideoListAdapter.OnMoreClickListener() {
            @Override
            public void onItemClick(ItemListBean item) {
            }
        };
    }

    @Override
    public void showItemList(List<ItemListBean> mBeans, int totalPage) {
        // A response while page is 1 is the first page after a refresh, so old rows are dropped
        // before the new ones are added.
        if (page == INITIAL_PAGE + 1) {
            items.clear();
        }

        adapter.notifyDataSetChanged();
        // A page with fewer than 40 rows is taken as the last: e.g. 25 rows shows the no-more-data
        // footer and stops scroll loading, while 40 or more re-enables it.
        if (mBeans.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        // Releases the helper's in-flight flag so the next scroll can request again.
        loadMoreHelper.loading = false;
        // Appends only while page is within totalPage; e.g. with totalPage 2, pages 1 and 2 are
        // added (page becomes 3) and any later response is ignored.
        if (page <= totalPage) {
            items.addAll(mBeans);
            adapter.notifyDataSetChanged();
            //获取.加一页
            page++;
        }
    }

    /**
     * Resets the counter to 1, requests page 1 for userId, and ends the refresh animation at once
     * without waiting for the response; the argument must be a SmartRefreshLayout because of the
     * cast.
     */
    public final void refreshFirstPage(com.scwang.smart.refresh.layout.api.RefreshLayout mRefreshLayout) {
        //设置页码
        page = INITIAL_PAGE + 1;
        // mainRefreshLayout is nulled on teardown, so no request is sent once the views are gone.
        if (mainRefreshLayout != null) {
            ((RecordPresenter) presenter).loadRecords(userId, INITIAL_PAGE + 1);
        }
        ((SmartRefreshLayout) mRefreshLayout).finishRefresh();
    }

    @Override
    public void onDestroy() {
        // Drops the list contents and view references after the base class teardown.
        super.onDestroy();
        items.clear();
        mainRefreshLayout = null;
        mRecyclerView = null;
        adapter = null;
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached from the RecyclerView before the reference is nulled; swapping
        // these two lines would throw on the null field.
        super.onDestroyView();
        mainRefreshLayout = null;
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        items.clear();
        adapter = null;
    }

    @Subscribe(code = 2010)
    public void rxBusEventAttention() {
        System.out.println("接收到信息了");
        if (App.instance.isLoggedIn()) {
            userId = AppStatusHelper.getUserId(App.instance);
        } else {
            userId = 0;
        }
        items.clear();
        adapter.notifyDataSetChanged();
        refreshFirstPage(mainRefreshLayout);
    }

    @Subscribe(code = 2008)
    public void rxBusEventSearch() {
        if (App.instance.isLoggedIn()) {
            System.out.println("我执行了CURRENT_STATUS");
            initView();
            refreshFirstPage(mainRefreshLayout);
            initListener();
        }

    }

    @Subscribe(code = 2001)
    public void rxBusEventSearchTwo() {
        if (!App.instance.isLoggedIn()) {
            System.out.println("我执行了MAIN_HOME_SHOW");
            initView();
            refreshFirstPage(mainRefreshLayout);
            initListener();
        }
    }

}
