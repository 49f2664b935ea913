/*
 * Runs a doctor search screen: a keyword and the user id go to MediaPresenter, and the matching
 * doctors fill a list that grows page by page. initView builds the list, the refresh layout and a
 * bottom dialog for leaving a message, and reads customerId from the login state. initListener
 * then attaches listener objects, each given this activity and a numeric code. refreshDoctors
 * starts at page 1 and loadNextPage asks for the current page. Both answers arrive in
 * showDoctorList, which clears on page 1, appends, advances pageIndex and decides whether more
 * pages may load.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.api2.DoctorSearchView;
import app.base.BaseActivity2;
import app.camera.AppStatusHelper;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import dialog.CommentDialog;
import dialog.CommentDialogBuilder;
import dialog.CommentDialogContent;
import app.listener.DoctorListListener;
import app.listener.EditorActionListener;
import app.listener.SearchDoctorClickListener;
import app.listener.SearchDoctorListener;
import mvp.BasePresenter;
import app.presenter.MediaPresenter;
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
import com.scwang.smart.refresh.header.BezierRadarHeader;

/**
 * Search Doctor Activity
 */
@SuppressLint("NonConstantResourceId")
public class SearchDoctorActivity extends BaseActivity2 implements DoctorSearchView {
    /**
     * Flags value 0 for hiding the keyboard.
     */
    public final static int defaultIndex = 0;
    /**
     * pageIndex is the next page to request; showDoctorList advances it after each page it
     * appends.
     */
    public int pageIndex, extraCount;
    public DoctorListAdapter adapter;
    /**
     * Bottom dialog for writing a message to a doctor; it is built once in initView and closed by
     * showSearchToast.
     */
    public CommentDialog commentDialog;
    public View dialogHeader, dialogContent;
    // Header views
    public AppCompatTextView dialogTitle;
    // Content views
    public AppCompatEditText postEditText;

    /**
     * keyword is the last text read by submitSearch and is reused for every later page.
     */
    public String keyword, cachedText;
    /**
     * The list given to the adapter; showDoctorList clears it and appends to it in place.
     */
    public ArrayList<DoctorBean> doctorList;
    /**
     * User id sent with every page request and written onto a doctor when it is favorited; 0 when
     * nobody is logged in.
     */
    public int customerId = 0;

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

    @Override
    public BasePresenter createPresenter() {
        return new MediaPresenter();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_doctor;
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard when a finger goes down outside the focused text box. The box's
        // bounds are its window position plus its width and height, and the strict comparisons
        // count a touch on the edge as outside.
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
        // The touch always continues to normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Must run before initListener, which sets fields on the adapter created here and hands
     * mRecyclerView to the scroll helper.
     */
    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, true);
        // Go back previous page
        goBack.setOnClickListener(new SearchDoctorClickListener(this, 1));
        // Setup toolbar
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
        EditTextHelper.bindClearButton(searchEditText, delKeyword);
        // Open keyboard
        searchEditText.requestFocus();
        searchEditText.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(this.getActivity().INPUT_METHOD_SERVICE);
        inputManager.showSoftInputFromInputMethod(searchEditText.getWindowToken(), 0);
        // Setup recycleview
        doctorList = new ArrayList<>();
        adapter = new DoctorListAdapter(doctorList, this);
        App.instance2.setupLinearRecycler(getActivity(), mRecyclerView, adapter);
        // Header & Footer
        mainRefreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity(), null));
        mainRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // The footer loads more only when the user pulls it up, not automatically on reaching the
        // bottom.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // Custom Id
        if (App.instance2.isLoggedIn()) {
            customerId = AppStatusHelper.getUserId(App.instance2);
        } else {
            customerId = 0;
        }
        // Setup dialog
        CommentDialogBuilder dialogBuilder = new CommentDialogBuilder(this);
        dialogBuilder.setHeaderLayout(R.layout.layout_dialog_header);
        dialogBuilder.setGravity(Gravity.BOTTOM);
        dialogBuilder.content = new CommentDialogContent(R.layout.layout_dialog_content);
        FrameLayout.LayoutParams layoutParams = dialogBuilder.layoutParams;
        // -2 and -1 are the LayoutParams values WRAP_CONTENT and MATCH_PARENT: the dialog spans
        // the width and is as tall as its content.
        layoutParams.height = -2;
        layoutParams.width = -1;
        dialogBuilder.clickListener = new SearchDoctorListener(this, 4);
        commentDialog = dialogBuilder.build();
        // Header
        dialogHeader = commentDialog.getHeaderView();
        dialogContent = commentDialog.getContentView();
        // The header view must exist or requireNonNull throws; the title and the message box are
        // looked up once and kept in fields.
        dialogTitle = Objects.requireNonNull(dialogHeader).findViewById(R.id.titleTextView);
        postEditText = dialogContent.findViewById(R.id.postTextContent);
        dialogTitle.setText("给医生添加留言");
    }

    @Override
    public void initListener() {
        adapter.doctorClickListener = new SearchDoctorListener(this, 0);
        // Setup search handlers
        searchTextView.setOnClickListener(new SearchDoctorClickListener(this, 0));
        searchEditText.setOnEditorActionListener(new EditorActionListener(this));
        adapter.favoriteClickListener = new DoctorListListener(this, 0);
        adapter.messageClickListener = new SearchDoctorListener(this, 1);
        adapter.treatmentClickListener = new DoctorListListener(this, 1);
        // Refresh listener
        mainRefreshLayout.setOnRefreshListener(new SearchDoctorListener(this, 2));
        // showDoctorList drives both load-more paths: it sets the footer's no-more-data state and
        // the helper's loadEnabled and loading flags.
        mainRefreshLayout.setOnLoadMoreListener(new DoctorListListener(this, 2));
        // Load more listener
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new SearchDoctorListener(this, 3), 20);
        loadMoreHelper.attachScrollListener();
    }

    @Override
    public void initData() {
    }

    /**
     * Stores the box text in keyword even when it is empty, and refreshes only when it is not;
     * loadNextPage sends whatever keyword last held.
     */
    public final void submitSearch() {
        // Submit search
        if (StringUtils.isEmpty(
                keyword = Objects.requireNonNull(searchEditText.getText()).toString()
        )) {
            ToastUtils.showToast("请输入您要搜索的内容！");
        } else {
            refreshDoctors(mainRefreshLayout);
        }
    }

    @Override
    public void showSearchToast(String data) {
        // Closes the message dialog and confirms with a toast saying the message was left.
        commentDialog.dismiss();
        ToastUtils.showToast("成功留言");
    }

    /**
     * Despite its name, this marks the doctor at index as favorited: customerId is written onto
     * it, only that row is redrawn, and the toast says it was favorited. index must be a valid
     * position in doctorList.
     */
    @Override
    public void showSearchError(String msg, int index) {
        // Update doctor list
        DoctorBean doctor = doctorList.get(index);
        doctor.setCustId(customerId);
        adapter.notifyItemChanged(index);
        ToastUtils.showToast("已收藏");
    }

    public LoadMoreScrollListener loadMoreHelper;

    /**
     * Starts again from page 1, so showDoctorList clears the old rows. The spinner is finished
     * right after the request is sent, and refreshLayout must be a SmartRefreshLayout.
     */
    public final void refreshDoctors(RefreshLayout refreshLayout) {
        InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(
                this.getActivity().INPUT_METHOD_SERVICE
        );
        inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), defaultIndex);
        pageIndex = 1;
        // The request is skipped once unbind has set mainRefreshLayout to null.
        if (mainRefreshLayout != null) {
            ((MediaPresenter) presenter).loadPagedList(this.keyword, customerId, pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Requests pageIndex as showDoctorList left it, already past the last page appended; unlike
     * refreshDoctors, it does not reset the index.
     */
    public final void loadNextPage(RefreshLayout refreshLayout) {
        InputMethodManager inputManager = (InputMethodManager) this.getActivity().getSystemService(
                this.getActivity().INPUT_METHOD_SERVICE
        );
        inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), defaultIndex);
        if (mainRefreshLayout != null) {
            ((MediaPresenter) presenter).loadPagedList(this.keyword, customerId, pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * A page of fewer than 40 rows ends paging, a full page enables the scroll helper again, and
     * loading is cleared either way. For example, with pageCount 2, a first page of 40 rows is
     * appended and pageIndex becomes 2; a second page of 15 rows is appended, pageIndex becomes 3
     * and no more pages load.
     */
    @Override
    public void showDoctorList(List<DoctorBean> dataList, int pageCount) {
        if (pageIndex == 1) doctorList.clear();
        if (dataList.size() < 40) {
            // Disable load more
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        loadMoreHelper.loading = false;
        // Rows are appended only while pageIndex is within the page count the presenter reported;
        // otherwise the list is only redrawn.
        if (pageIndex <= pageCount) {
            doctorList.addAll(dataList);
            // Increase current page index
            pageIndex++;
        }
        adapter.notifyDataSetChanged();
    }
}
