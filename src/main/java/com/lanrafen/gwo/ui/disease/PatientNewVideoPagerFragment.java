/*
 * A two-column grid of items of contentType 2, kept in articles and paged like the article pager
 * through RecordListPresenter.loadPage. initData also runs a second, unpaged searchItems request
 * whose subscriber receives the presenter's view; showSearchItems fills videos. Clicking a grid
 * item opens the swipe player with videos and the clicked position. Event code 2017 re-runs
 * initView, initData and initListener. showSearchItemsPage clears on page 1, appends accepted
 * pages and advances currentPage, stopping further loads once a short page arrives.
 */
package com.lanrafen.gwo.ui.disease;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.MvpFragment;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.ActivityRef;
import app.camera.RxUtils;

import app.form.GridSpacingDecoration;

import app.api2.ItemSearchApi;
import app.api2.ItemSearchView;

import app.presenter.PagedListCallback4;
import app.presenter.RecordListPresenter;

import rxbus.Subscribe;

import ui.widget.LoadMoreScrollListener;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class PatientNewVideoPagerFragment extends MvpFragment implements ItemSearchView {
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * This is the adapter's backing list, changed in place by showSearchItemsPage.
     */
    public ArrayList<ItemListBean> articles;
    public MinePersonalListAdapter adapter;

    public LoadMoreScrollListener paginator;

    /**
     * The first argument to both loadPage and searchItems.
     */
    public int contentType = 2;
    public int currentPage;
    /**
     * Filled only by showSearchItems and passed whole to the swipe player. initView creates it, so
     * showSearchItems depends on initView having run.
     */
    public ArrayList<ItemListBean> videos;

    @Override
    public void initData() {
        // Sets currentPage to 1 so the answer is treated as a fresh load.
        currentPage = 1;
        if (mainRefreshLayout != null) {
            ((RecordListPresenter) presenter).loadPage(contentType, 0, "all", 1);
        }
        // Ends the refresh indicator at once. It is called without a null check, unlike the line
        // above.
        mainRefreshLayout.finishRefresh();
        RecordListPresenter listPresenter = (RecordListPresenter) presenter;
        // A second request for the same content type without a page number. Its result goes to the
        // subscriber built on the presenter's view.
        Observable<BaseBean<List<ItemListBean>>> observable = ((ItemSearchApi) listPresenter.getModel()).searchItems(contentType, 0, "all");
        RxUtils.bindToLifecycle(listPresenter.getLifecycleProvider(), observable).subscribe(new PagedListCallback4(listPresenter, listPresenter.getView(), false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_pager;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(code = 2017)
    public void rxBusEventDeleteMyVideo() {
        // initView replaces both lists and the adapter, and initData reloads page 1. initListener
        // then sets the click listener on the new adapter, and the paginator is not created again.
        initView();
        initData();
        initListener();
    }

    @Override
    public BasePresenter createPresenter() {
        return new RecordListPresenter();
    }

    @Override
    public void initListener() {
        adapter.videoItemClickListener = (position, item) -> {
            // Type 1 opens the player with last argument 2, and type 2 with 1. Items of any other
            // type do nothing.
            if (item.getType() == 1) {
                App.appManager.openCuredVideoSwipe(getActivity(), position, videos, 2);
            } else if (item.getType() == 2) {
                App.appManager.openCuredVideoSwipe(getActivity(), position, videos, 1);
            }
        };

        if (paginator == null) {
            // The load callback is built around this fragment, with a threshold of 20 as in the
            // article pager.
            paginator = new LoadMoreScrollListener(mRecyclerView, new ActivityRef(this), 20);
            paginator.attachScrollListener();
        }
    }

    @Override
    public void initView() {
        articles = new ArrayList<>();
        adapter = new MinePersonalListAdapter(articles, getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Keeps the spacing from being added again when the event re-runs initView.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));
        }
        mRecyclerView.setAdapter(adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);

        videos = new ArrayList<>();
    }

    @Override
    public void showSearchItems(List<ItemListBean> items) {
        // Replaces the contents in place rather than assigning a new list.
        videos.clear();
        videos.addAll(items);
    }

    @Override
    public void showSearchItemsPage(List<ItemListBean> item1ListBeans, int pages) {
        if (currentPage == 1) {
            // Notifies right away, so the grid empties before the new page is added.
            articles.clear();
            adapter.notifyDataSetChanged();
        }

        // A page with fewer than 40 items is taken as the last one. For example, 30 items turn the
        // paginator off and mark the footer as having no more data.
        if (item1ListBeans.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            paginator.loadEnabled = false;
        } else {
            paginator.loadEnabled = true;
        }
        // Releases the paginator's in-flight flag for the next scroll.
        paginator.loading = false;

        // Accepts the page only while currentPage is at most the server's page count.
        if (currentPage <= pages) {
            articles.addAll(item1ListBeans);
            adapter.notifyDataSetChanged();
            currentPage++;
        }
    }

    @Override
    public void showSearchCount(int count) {

    }
}
