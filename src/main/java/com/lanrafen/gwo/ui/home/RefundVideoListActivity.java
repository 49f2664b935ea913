/*
 * Shows the refund video grid: one request with no user or page arguments fills a two-column list
 * under a fixed toolbar title. initView builds the list, adapter, grid and refresh header and
 * footer; initListener wires pull-to-refresh and item taps; initData triggers loadData, whose
 * result arrives in showItemCategories. That method replaces the whole list and then marks the
 * footer as having no more data, since nothing is paged.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.BaseActivity2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.ActivityRef;
import app.camera.UiEventDispatcher;
import app.camera.RxUtils;

import app.form.GridSpacingDecoration;

import app.api2.ItemCategoryApi;
import app.api2.ItemCategoryView;

import app.presenter.ArticleListCallback;
import app.presenter.SimplePresenter;

@SuppressLint("NonConstantResourceId")
public class RefundVideoListActivity extends BaseActivity2 implements ItemCategoryView {
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public ArrayList<ItemListBean> items;
    public FindVideoListAdapter adapter;
    public static final int INITIAL_PAGE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_video_list;
    }

    @Override
    public void initData() {
        loadData(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        if (mainRefreshLayout != null) {
            mainRefreshLayout.setOnRefreshListener(new UiEventDispatcher(this));
            // Tap handling is assigned only when the refresh layout is bound, and needs the
            // adapter created in initView.
            adapter.itemClickListener = new ActivityRef(this);
        }
    }

    @Override
    public mvp.BasePresenter createPresenter() {
        return new SimplePresenter();
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "退款视频", R.color.white);
        items = new ArrayList<>();
        adapter = new FindVideoListAdapter(items, this);
        App.instance2.initGridRecyclerView(getActivity(), mRecyclerView, adapter, 2);

        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        }

        if (mainRefreshLayout != null) {
            mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
            mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
            mainRefreshLayout.setEnableLoadMore(true);
            mainRefreshLayout.setEnableAutoLoadMore(false);
        }
    }

    /**
     * Each call reloads the full set; finishRefresh is called right after subscribing, not from
     * the result.
     */
    public final void loadData(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            SimplePresenter simplePresenter = (SimplePresenter) presenter;
            RxUtils.compose(simplePresenter.getView(),
                    ((ItemCategoryApi) simplePresenter.getModel()).loadItemCategories())
                    .subscribe(new ArticleListCallback(simplePresenter, simplePresenter.getContext()));
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void showItemCategories(List<ItemListBean> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        mainRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Lists are cleared and view and adapter references dropped once the activity is
        // destroyed.
        super.onDestroy();
        items.clear();
        mainRefreshLayout = null;
        mRecyclerView = null;
        adapter = null;
    }
}
