/*
 * Lists the user's favourited doctors in a swipe-menu recycler with pull-to-refresh, paging, a
 * skeleton placeholder and an empty state, driven by FavoriteListPresenter. initView builds the
 * adapter and swipe hooks; initData shows the skeleton and calls refreshFavorites for page 1. Each
 * request reads the user id from AppStatusHelper afresh and sends the shared pageIndex.
 * showDoctors merges each page, shows the empty state when nothing is left and hides the skeleton;
 * showBookResult removes one row after an unfavourite and shows a toast.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineDoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.ruffian.library.widget.RTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.api2.DoctorView3;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.camera.AppStatusHelper;

import java.util.ArrayList;
import java.util.List;

import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.MineFavoriteAdapterListener;
import app.mine.handlers.MineFavoriteListener;

import mvp.BasePresenter;

import org.dorravio.core.widget.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.FavoriteListPresenter;

import skeleton.SkeletonScreen;

import toast.ToastUtils;

import app.util2.DensityUtils;

import ui.widget.LoadMoreScrollListener;

/**
 * 我的收藏
 *
 */
@SuppressLint("NonConstantResourceId")
public class MineFavoriteActivity extends BaseActivity2 implements DoctorView3 {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.signUp)
    public RTextView signUp;

    /**
     * Next page to request; refreshFavorites sets 1, and showDoctors advances it after each
     * accepted page, so loadMoreFavorites sends the following page.
     */
    public int pageIndex;
    /**
     * Must stay an ArrayList, because initView casts it for the adapter.
     */
    public List<DoctorBean> doctors;
    public LoadMoreScrollListener loadMoreListener;
    public MineDoctorListAdapter adapter;
    /**
     * Created in initData and hidden in showDoctors, so initData must run before any result
     * arrives.
     */
    public SkeletonScreen skeletonScreen;
    public static final int DEFAULT_TYPE = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_favorite;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new FavoriteListPresenter();
    }



    @Override
    public void initView() {
        setToolbar(mainToolbar, "我的收藏",R.color.white);
        doctors = new ArrayList<>();
        // The cast holds because doctors was created as an ArrayList on the line above.
        adapter = new MineDoctorListAdapter((ArrayList<DoctorBean>) doctors, this);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);

        // Both swipe-menu hooks use type 2; the adapter is handed over only after them, in
        // setupSwipeRecycler.
        mRecyclerView.setSwipeMenuCreator(new MineFavoriteAdapterListener(this,2));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.white), 20, DensityUtils.dp2px(10.0f)));
        mRecyclerView.setOnItemMenuClickListener(new MineFavoriteListener(this, 2));
        App.instance2.setupSwipeRecycler(getActivity(), mRecyclerView, adapter);
    }

    @Override
    public void initData() {
        // skeleton placeholder shown over the list until the first page arrives
        SkeletonScreen.Builder skeletonBuilder = new SkeletonScreen.Builder(mainRefreshLayout);
        skeletonBuilder.layoutId = R.layout.skeleton_doctor_list;
        skeletonBuilder.duration = 1000;
        skeletonBuilder.color(R.color.color_F4F4F4);
        skeletonBuilder.angle = 0;
        skeletonScreen = skeletonBuilder.show();
        refreshFavorites(mainRefreshLayout);

    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new ClickActionDispatcher(this));
        // Row taps, footer load-more and refresh each get a listener with a different type value:
        // 0, 1 and DEFAULT_TYPE.
        adapter.doctorListener = new MineFavoriteAdapterListener(this, 0);
        mainRefreshLayout.setOnRefreshListener(new MineFavoriteListener(this, DEFAULT_TYPE));
        mainRefreshLayout.setOnLoadMoreListener(new MineFavoriteAdapterListener(this, 1));

        // Scroll-driven paging alongside the footer; its flags are reset by showDoctors.
        loadMoreListener = new LoadMoreScrollListener(mRecyclerView, new MineFavoriteListener(this, 1), 10);
        loadMoreListener.attachScrollListener();
    }

    /**
     * Sends the current pageIndex without resetting it and closes the footer at once instead of
     * waiting for the response.
     */
    public final void loadMoreFavorites(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            ((FavoriteListPresenter) presenter).loadFavorites(AppStatusHelper.getUserId(App.instance2),pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * Switching to the content state here clears an earlier empty state before the new page
     * arrives.
     */
    public final void refreshFavorites(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (mainRefreshLayout != null) {
            ((FavoriteListPresenter) presenter).loadFavorites(AppStatusHelper.getUserId(App.instance2),pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
        mLoadingLayout.showState(mLoadingLayout.contentState);
    }

    /**
     * Same paging rules as elsewhere: page 1 clears, fewer than 40 rows stops load-more, and pages
     * past totalPages are dropped. Example: pageIndex 1, totalPages 0 gives no rows, so the empty
     * state shows. The skeleton is hidden on every result, even an empty one.
     */
    @Override
    public void showDoctors(List<DoctorBean> datas, int totalPages) {
        if (pageIndex == 1) {
            doctors.clear();
            adapter.notifyDataSetChanged();
        }
        if (datas.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreListener.loadEnabled = false;
        } else {
            loadMoreListener.loadEnabled = true;
        }
        loadMoreListener.loading = false;
        if (pageIndex <= totalPages) {
            doctors.addAll(datas);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
        if(doctors.size()==0){
            mLoadingLayout.showState(mLoadingLayout.emptyState);
        }
        skeletonScreen.hide();
    }

    /**
     * position must be a valid index into doctors; the row is removed from the list before
     * notifyItemRemoved so the adapter's count matches.
     */
    @Override
    public void showBookResult(String error, int position) {
        doctors.remove(position);
        if(doctors.size()==0){
            mLoadingLayout.showState(mLoadingLayout.emptyState);
        }
        adapter.notifyItemRemoved(position);
        ToastUtils.show("取消收藏");
    }

}
