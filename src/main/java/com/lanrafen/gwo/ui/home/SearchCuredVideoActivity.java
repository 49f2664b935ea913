/*
 * Runs a search screen that sends a keyword to SearchPresenter2 and shows the matches in a
 * two-column grid inside a pull-to-refresh layout. initView builds the views, the lists and the
 * adapter, and must run before initListener, which writes its row callbacks onto that adapter.
 * submitSearch stores the keyword and calls refreshVideos, which asks for page 1. The answer
 * arrives in showDoctorList, which clears and refills the same list objects created in initView
 * and then ends paging.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.api2.DoctorView2;
import app.base.BaseActivity2;
import app.camera.ActivityRef;
import app.camera.UiEventDispatcher;
import app.click.DispatchClickListener;
import app.click.MultiClickListener;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.SearchCuredVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListDoctorsBean;
import app.form.GridSpacingDecoration;
import app.listener.EditorActionHandler;
import mvp.BasePresenter;
import app.presenter.SearchPresenter2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import toast.ToastUtils;
import app.util2.EditTextHelper;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import ui.widget.LoadMoreScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

@SuppressLint("NonConstantResourceId")
public class SearchCuredVideoActivity extends BaseActivity2 implements DoctorView2 {

    /**
     * Passed as the flags argument when the keyboard is hidden; 0 requests no special hide
     * behaviour.
     */
    public final static int defaultIndex = 0;
    /**
     * pageIndex is set to 1 for each search; totalCount is how many entries of the last result
     * came from videoList, which sit at the front of allVideos.
     */
    public int pageIndex, totalCount;
    public SearchCuredVideoListAdapter adapter;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.goBack)
    public RelativeLayout goBack;

    @BindView(R.id.searchEditText)
    public AppCompatEditText searchEditText;

    @BindView(R.id.searchTextView)
    public AppCompatTextView searchTextView;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.delKeyword)
    public AppCompatImageView delKeyword;

    /**
     * allVideos is what the grid shows: the videoList entries followed by the dataList entries.
     * newVideos holds only the dataList entries and is what a video click sends to the player.
     */
    public ArrayList<ItemListDoctorsBean> allVideos, newVideos;
    /**
     * Last text read from the search box by submitSearch, stored even when it was empty.
     */
    public String keyword;

    @Override
    public BasePresenter createPresenter() {
        return new SearchPresenter2();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_cured_video;
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down checks the focus. The box's bounds are its position in the window
        // plus its width and height, and because the comparisons are strict a touch exactly on an
        // edge counts as outside.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            boolean shouldHide = false;
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int bottom = view.getHeight() + top;
                int right = view.getWidth() + left;
                // Touch is outside the focused EditText
                if (!(ev.getX() > left) || !(ev.getX() < right) || !(ev.getY() > top) || !(ev.getY() < bottom)) {
                    shouldHide = true;
                }
            }
            if (shouldHide) {
                IBinder token = view.getWindowToken();
                if (token != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is always passed on, so the tap that hides the keyboard still reaches the view
        // that was touched.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Creates allVideos, newVideos and the adapter that initListener and showDoctorList depend on.
     */
    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, true);
        // Go back previous page
        goBack.setOnClickListener(new MultiClickListener(this));
        // Setup toolbar
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
        EditTextHelper.bindClearButton(searchEditText, delKeyword);
        // Open keyboard
        searchEditText.requestFocus();
        searchEditText.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(this.getActivity().INPUT_METHOD_SERVICE);
        inputManager.showSoftInputFromInputMethod(searchEditText.getWindowToken(), 0);
        // Setup recycleview
        ArrayList<ItemListDoctorsBean> videos = new ArrayList<>();
        allVideos = new ArrayList<>();
        adapter = new SearchCuredVideoListAdapter(allVideos, getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        GridSpacingDecoration decoration = new GridSpacingDecoration(2, 28, false);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // The footer can load more only when the user pulls it up, never automatically on reaching
        // the bottom; showDoctorList puts it in the no-more-data state after every result.
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        newVideos = new ArrayList<>();
    }

    public LoadMoreScrollListener loadMoreHelper;

    @Override
    public void initListener() {
        searchTextView.setOnClickListener(new DispatchClickListener(this));
        searchEditText.setOnEditorActionListener(new EditorActionHandler(this));
        mainRefreshLayout.setOnRefreshListener(new ActivityRef(this));
        // The scroll helper is given the recycler, a dispatcher back to this activity and 20;
        // showDoctorList switches it off through loadEnabled.
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new UiEventDispatcher(this), 20);
        loadMoreHelper.attachScrollListener();
        adapter.videoListener = new SearchCuredVideoListAdapter.VideoItemListener() {
            @Override
            public void onVideoClick(int position, ItemListDoctorsBean bean) {
                // As the find-video list opens its rows: type 1 an article; a video opens the search's
                // swipe player over the found items (newVideos), at this row's place among them.
                if (bean.getContentType() == 1) {
                    App.instance.openArticleWebView(getActivity(), bean.getId());
                } else if (bean.getContentType() == 2) {
                    // Because allVideos lists the videoList entries first, subtracting totalCount
                    // turns a grid position into an index in newVideos: with 3 videoList entries,
                    // position 5 is sent as 2, the third entry of newVideos.
                    startActivity(new Intent(getActivity(), SearchVideoSwipeDetailsActivity.class).putExtra("videoType", 2)
                            .putExtra("allSize", position - totalCount).putParcelableArrayListExtra("list", newVideos));
                }
            }
        };
        adapter.doctorListener = new SearchCuredVideoListAdapter.DoctorItemListener() {
            @Override
            public void onDoctorClick(int position, ItemListDoctorsBean bean) {
                // Doctor rows open their details by id, whatever their position.
                App.instance.openDoctorDetails(getActivity(), bean.getId());
            }
        };
    }

    @Override
    public void initData() {

    }

    /**
     * The keyword is assigned inside the test, so it is stored before the empty check; a null
     * Editable throws from requireNonNull rather than counting as empty.
     */
    public final void submitSearch() {
        if (StringUtils.isEmpty(
                keyword = Objects.requireNonNull(searchEditText.getText()).toString()
        )) {
            ToastUtils.showToast("请输入您要搜索的内容！");
        } else {
            refreshVideos(mainRefreshLayout);
        }
    }

    /**
     * refreshLayout is cast to SmartRefreshLayout, so callers must pass one. The spinner is
     * finished right after the request is sent, not when showDoctorList receives the result.
     */
    public final void refreshVideos(RefreshLayout refreshLayout) {
        InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(
                this.getActivity().INPUT_METHOD_SERVICE
        );
        inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), defaultIndex);
        pageIndex = 1;
        // The presenter is asked only while the views are still bound, because unbind sets
        // mainRefreshLayout to null.
        if (mainRefreshLayout != null) {
            ((SearchPresenter2) presenter).searchDoctors(this.keyword, pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Replaces rather than appends: both lists are cleared and refilled, videoList first and then
     * dataList. For example, 2 videoList items and 4 dataList items give totalCount 2, six grid
     * entries and four entries in newVideos.
     */
    @Override
    public void showDoctorList(List<ItemListDoctorsBean> dataList, List<ItemListDoctorsBean> videoList, int pageCount) {
        totalCount = videoList.size();
        allVideos.clear();
        newVideos.clear();
        newVideos.addAll(dataList);
        allVideos.addAll(videoList);
        allVideos.addAll(dataList);
        adapter.notifyDataSetChanged();
        // Every result ends paging, on the footer and on the scroll helper alike.
        mainRefreshLayout.finishLoadMoreWithNoMoreData();
        // Disable load more
        loadMoreHelper.loadEnabled = false;
    }
}
