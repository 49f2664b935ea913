/*
 * Shows space items of type 2 in a two-column grid and keeps a separate videoList for the swipe
 * player. initData requests page 1 of the grid through SpacePresenter.loadSpaceList, and also
 * requests SpaceApi.getSpaceItemList through a DoctorListCallback3. Grid pages arrive in
 * showSpaceItems, which manages items and pageNumber. showSpaceItemList replaces videoList. A tap
 * on a grid cell passes the grid position together with videoList to
 * App.instance.openCuredVideoSwipe.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PersonalVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.IllLibItem;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;

import app.base.MvpFragment;

import mvp.BasePresenter;

import app.listener.PatientVideoRefreshListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.RxUtils;
import app.camera.UiEventDispatcher;

import app.form.GridSpacingDecoration;

import app.api2.SpaceApi;
import app.api2.SpaceView;

import app.presenter.DoctorListCallback3;
import app.presenter.SpacePresenter;

import ui.widget.LoadMoreScrollListener;

import io.reactivex.Observable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@SuppressLint("NonConstantResourceId")
public class PatientVideoPagerFragment extends MvpFragment implements SpaceView {

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public PersonalVideoListAdapter adapter;

    // 属性
    public int pageNumber;
    /**
     * Never assigned here, so 0 is what loadSpaceList and getSpaceItemList receive unless it is
     * set from outside.
     */
    public int totalPages;
    /**
     * Item type sent with both requests in this fragment.
     */
    public int type = 2;
    public ArrayList<ItemListBean> items;
    public LoadMoreScrollListener loadMoreHelper;
    /**
     * Kept apart from items; only showSpaceItemList fills it, and only the click handler reads it.
     */
    public ArrayList<ItemListBean> videoList;

    public PatientVideoPagerFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_pager;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        adapter = new PersonalVideoListAdapter(items, getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        mRecyclerView.setAdapter(adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // Created in initView, so it must run before showSpaceItemList or a tap can reach this
        // list.
        videoList = new ArrayList<>();
    }

    @Override
    public void initData() {
        // refresh starts the grid's page 1; the request below is separate and fills videoList, not
        // the grid.
        refresh(mainRefreshLayout);
        SpacePresenter spacePresenter = (SpacePresenter) presenter;
        Observable<BaseBean<List<ItemListBean>>> request =
                ((SpaceApi) spacePresenter.getModel()).getSpaceItemList(type, totalPages);
        // bindLifecycle ties this subscription to the presenter's view, as the loadData requests
        // in the activities do.
        RxUtils.bindLifecycle(spacePresenter.getView(), request)
                .subscribe(new DoctorListCallback3(spacePresenter, spacePresenter.getContext()));
    }

    @Override
    public void initListener() {
        mainRefreshLayout.setOnRefreshListener(new PatientVideoRefreshListener(this, 0));
        // Footer load-more goes to a UiEventDispatcher, while pull-down and the scroll helper use
        // PatientVideoRefreshListener with modes 0 and 1.
        mainRefreshLayout.setOnLoadMoreListener(new UiEventDispatcher(this));
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView,
                new PatientVideoRefreshListener(this, 1), 20);
        loadMoreHelper.attachScrollListener();
        adapter.itemClickListener = new PersonalVideoListAdapter.VideoItemClickListener() {
            @Override
            public void onItemClick(int position, ItemListBean item) {
                // Item type 1 passes 2 to openCuredVideoSwipe and type 2 passes 1; any other type
                // ignores the tap.
                if (item.getType() == 1) {
                    // position comes from the grid adapter but is used with videoList, so it
                    // indexes into that list.
                    App.instance.openCuredVideoSwipe(getActivity(), position, videoList, 2);
                } else if (item.getType() == 2) {
                    App.instance.openCuredVideoSwipe(getActivity(), position, videoList, 1);
                }
            }
        };
    }

    @Override
    public BasePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public void showSpaceItemList(List<ItemListBean> dataList) {
        // Replaces the whole list on each call rather than appending pages.
        videoList.clear();
        videoList.addAll(dataList);
    }

    @Override
    public void showSpaceInfo(PatientSpaceBean item, List<IllLibItem> illLibItems) {

    }

    @Override
    public void showSpaceItemsByType(List<ItemListBean> dataList, int totalElements) {

    }

    @Override
    public void showSpaceItems(List<ItemListBean> dataList, int totalPages) {
        // Page 1 means a fresh load, so earlier rows are removed before appending.
        if (pageNumber == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        // Fewer than 40 rows marks the last page: 30 rows shows "no more data" and disables the
        // scroll helper, while 40 rows re-enables it.
        if (dataList.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        // Lets the scroll helper trigger again once this reply has been handled.
        loadMoreHelper.loading = false;
        // Appends only while pageNumber is not above totalPages; otherwise the page is dropped and
        // pageNumber stays the same.
        if (pageNumber <= totalPages) {
            items.addAll(dataList);
            adapter.notifyDataSetChanged();
            pageNumber++;
        }
    }

    @Override
    public void hideSpaceLoading() {

    }

    /**
     * Resets paging to page 1 and closes the header at once without waiting for the reply;
     * refreshlayout must be a SmartRefreshLayout for the cast.
     */
    public final void refresh(RefreshLayout refreshlayout) {
        pageNumber = 1;
        if (mainRefreshLayout != null)
            ((SpacePresenter) presenter).loadSpaceList(type, totalPages, 1);
        ((SmartRefreshLayout) refreshlayout).finishRefresh();
    }

    /**
     * Asks for the current pageNumber; because only showSpaceItems advances it, repeated calls
     * before a reply request the same page.
     */
    public final void loadMore(RefreshLayout refreshlayout) {
        if (mainRefreshLayout != null)
            ((SpacePresenter) presenter).loadSpaceList(type, totalPages, pageNumber);
        ((SmartRefreshLayout) refreshlayout).finishLoadMore();
    }
}
