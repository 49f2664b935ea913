/*
 * Shows a paged list of recommendations whose kind comes from the "idInt" intent extra, with a
 * skeleton placeholder until the first result arrives. loadData resets pageIndex to 1 and asks the
 * presenter for page 1 of that kind; each result comes back through showRecommendations, which
 * clears the list on the first page, appends, and advances pageIndex. Further pages are triggered
 * by the footer's load-more listener and by a scroll helper, both built from
 * RecommendationListListener with different codes. A page of fewer than 40 items marks the end for
 * both.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.RecommendationListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.listener.RecommendationListListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import ui.widget.LoadMoreScrollListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import skeleton.SkeletonScreen;

import app.camera.UiEventDispatcher;

import app.click.MultiClickListener;

import app.api2.RecommendationView;

import app.presenter.OrderListPresenter;

@SuppressLint("NonConstantResourceId")
public class RecommendationListActivity extends BaseActivity2 implements RecommendationView {
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.signUp)
    public RTextView signUp;
    public static final int INITIAL_PAGE = 0;
    /**
     * Next page expected from the presenter; 1 means the next result starts the list over.
     */
    public int pageIndex;
    /**
     * Kind of list from the intent: 1 and 2 select a toolbar title, 0 (the extra's default when
     * absent) shows an error and finishes.
     */
    public int type;
    public String title;
    public RecommendationListAdapter adapter;
    public LoadMoreScrollListener loadMoreHelper;
    public SkeletonScreen skeletonScreen;
    public ArrayList<RecommendationBean> recommendations;

    @Override
    public mvp.BasePresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void initData() {
        SkeletonScreen.Builder skeletonBuilder = new SkeletonScreen.Builder(mainRefreshLayout);
        skeletonBuilder.layoutId = R.layout.skeleton_patient_details;
        skeletonBuilder.duration = 1000;
        skeletonBuilder.color(R.color.color_F4F4F4);
        skeletonBuilder.angle = 0;
        // The skeleton covers the refresh layout until showRecommendations hides it.
        skeletonScreen = skeletonBuilder.show();
        loadData(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new MultiClickListener(this));
        adapter.clickListener = new RecommendationListListener(this, 1);
        mainRefreshLayout.setOnRefreshListener(new UiEventDispatcher(this));
        // Pull-to-refresh goes through UiEventDispatcher while footer load-more goes through the
        // listener with code 2.
        mainRefreshLayout.setOnLoadMoreListener(new RecommendationListListener(this, 2));
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("idInt", 0);
        // finish() does not return from initView, so the setup below still runs.
        if (type == 0) {
            ToastUtils.showError();
            getActivity().finish();
        }
        if (type == 1) {
            title = "今日推荐";
        } else if (type == 2) {
            title = "文章精选";
        }
        setToolbar(mainToolbar, title, R.color.white);
        recommendations = new ArrayList<>();
        adapter = new RecommendationListAdapter(recommendations, this);
        App.instance2.initRecyclerView(getActivity(), mRecyclerView, adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // Scroll-driven paging uses the listener with code 0; its loadEnabled and loading flags
        // are set by showRecommendations.
        loadMoreHelper = new LoadMoreScrollListener(this.mRecyclerView,
                new RecommendationListListener(this, 0), 5);
        loadMoreHelper.attachScrollListener();
    }

    public final void loadData(RefreshLayout refreshLayout) {
        // Set before the request so the response is treated as a first page and clears old items.
        pageIndex = 1;
        if (mainRefreshLayout != null) {
            ((OrderListPresenter) presenter).loadOrders(type, 1);
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void showRecommendations(List<RecommendationBean> items, int next_page_num) {
        // Only the first page wipes the list; later pages append.
        if (pageIndex == 1) {
            recommendations.clear();
            adapter.notifyDataSetChanged();
        }
        // A short page ends paging: with 40 items scroll loading stays on, with 39 the footer
        // shows no more data and scroll loading turns off.
        if (items.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        // Reset on every result, even one that is dropped below, so the scroll helper can request
        // again.
        loadMoreHelper.loading = false;
        // With pageIndex 1 and next_page_num 2 the items are added and pageIndex becomes 2; if
        // pageIndex had passed next_page_num the items would be ignored.
        if (pageIndex <= next_page_num) {
            recommendations.addAll(items);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
        skeletonScreen.hide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommendation_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
