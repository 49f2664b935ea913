/*
 * Shows a paged list of doctors that the user can refresh, page through, favorite and leave
 * messages for. initView builds the list and adapter, the refresh header and footer, and the
 * bottom message dialog, and it sets the customer id. initData needs that id and shows a skeleton
 * before loading the first page through the MediaPresenter. Clicks, refreshes and load-more events
 * go to DoctorListItemHandler and DoctorListFavoriteHandler instances, each created with an
 * integer code. Results return through the DoctorSearchView callbacks, and the page field, shared
 * by refreshData and showDoctorList, tells a fresh load from an appended one.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.listener.DoctorListItemHandler;
import app.listener.DoctorListFavoriteHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import app.camera.AppStatusHelper;
import app.click.DispatchClickListener;
import app.click.MultiClickListener;
import app.api2.DoctorSearchView;
import mvp.BasePresenter;
import app.presenter.MediaPresenter;

import ui.widget.LoadMoreScrollListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;

import dialog.CommentDialog;
import dialog.CommentDialogBuilder;
import dialog.CommentDialogContent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import skeleton.SkeletonScreen;

@SuppressLint("NonConstantResourceId")
public class DoctorListActivity extends BaseActivity2<MediaPresenter>
        implements DoctorSearchView {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mainLinearLayout)
    public RelativeLayout mainLinearLayout;

    @BindView(R.id.searchRLinearLayout)
    public RLinearLayout searchRLinearLayout;

    @BindView(R.id.signUp)
    public RTextView signUp;

    /**
     * Adapter over doctors; both are created in initView, and the callbacks below change doctors
     * and then notify the adapter.
     */
    public DoctorListAdapter adapter;
    public ArrayList<DoctorBean> doctors;

    public SkeletonScreen skeleton;
    /**
     * Scroll-based load-more trigger; showDoctorList resets its loading and loadEnabled flags each
     * time a page arrives.
     */
    public LoadMoreScrollListener paginator;
    /**
     * Bottom-anchored dialog for leaving a message to a doctor; showSearchToast dismisses it once
     * the message is posted.
     */
    public CommentDialog dialog;

    public View headerView;
    public View inputView;
    /**
     * Text field inside the dialog's content view, looked up from inputView in initView.
     */
    public AppCompatEditText messageInput;
    public AppCompatTextView titleText;

    /**
     * 当前页
     */
    public int page;
    public static final int FIRST_PAGE = 0;
    public int pageCount;

    public String keyword;
    /**
     * Zero when nobody is logged in, otherwise the logged-in user's id; it is passed with every
     * page load.
     */
    public int customerId=0;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // refreshData casts presenter back to MediaPresenter, so this must keep returning that
        // type.
        return new MediaPresenter();
    }

    @Override
    public void initData() {
        // The skeleton covers the refresh layout until the first showDoctorList call hides it.
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainRefreshLayout);
        builder.layoutId = R.layout.skeleton_doctor_list;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        skeleton = builder.show();
        // Loads page one with customerId, which initView sets, so initView must have run first.
        refreshData(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new DispatchClickListener(this));
        searchRLinearLayout.setOnClickListener(new MultiClickListener(this));

        // adapter is created in initView; if this ran earlier, adapter would be null and these
        // assignments would throw. The integer given to each handler tells apart listeners that
        // share one handler class.
        adapter.doctorClickListener = new DoctorListItemHandler(this, 0);
        adapter.favoriteClickListener = new DoctorListFavoriteHandler(this, 1);
        adapter.messageClickListener = new DoctorListItemHandler(this, 1);
        adapter.treatmentClickListener = new DoctorListFavoriteHandler(this, 2);

        mainRefreshLayout.setOnRefreshListener(new DoctorListItemHandler(this, 2));
        mainRefreshLayout.setOnLoadMoreListener(new DoctorListFavoriteHandler(this, 3));

        // The paginator is built on the bound recycler view with a third argument of 20 and is
        // attached right away.
        paginator = new LoadMoreScrollListener(mRecyclerView, new DoctorListItemHandler(this, 3), 20);
        paginator.attachScrollListener();
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, false);

        setToolbarWhite(mainToolbar, "医生列表");
        StatusBarUtils.fitToolbar(this, mainToolbar);

        // doctors must exist before the adapter is constructed with it.
        doctors = new ArrayList<>();
        adapter = new DoctorListAdapter(doctors, this);
        App.instance2.setupLinearRecycler(getActivity(), mRecyclerView, adapter);

        //设置 Header
        mainRefreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity(), null));
        //设置刷新控件主题颜色
        int[] color = {R.color.colorPrimary, android.R.color.white};
        mainRefreshLayout.setPrimaryColorsId(color);
        //设置 Footer
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        // Load-more is available from the footer, but it does not start on its own when the bottom
        // is reached.
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);

        //设置客户id
        if (!App.instance2.isLoggedIn()) {
            this.customerId = 0;
        }else {
            this.customerId = AppStatusHelper.getUserId(App.instance2);
        }

        CommentDialogBuilder builder = new CommentDialogBuilder(this);
        builder.setHeaderLayout(R.layout.layout_dialog_header);
        builder.setGravity(Gravity.BOTTOM);
        builder.content = new CommentDialogContent(R.layout.layout_dialog_content);
        FrameLayout.LayoutParams layoutParams = builder.layoutParams;
        // The dialog spans the full width, fits its height to its content, and is anchored at the
        // bottom of the screen.
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        builder.clickListener = new DoctorListFavoriteHandler(this, 0); // 设置监听。
        dialog = builder.build();

        headerView = dialog.getHeaderView();
        inputView = dialog.getContentView();
        //初始化一些控件
        Objects.requireNonNull(headerView);
        // requireNonNull above throws NullPointerException if the dialog has no header view,
        // before this lookup runs.
        titleText = headerView.findViewById(R.id.titleTextView);
        messageInput = inputView.findViewById(R.id.postTextContent);
        titleText.setText("给医生添加留言");
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_home_doctor_list;
    }

    /**
     * Resets page to one and requests page one for the current customer, so showDoctorList clears
     * the old rows when the result arrives. The indicator finishes here rather than when the data
     * arrives, and refreshLayout must be a SmartRefreshLayout or the cast throws
     * ClassCastException.
     */
    public final void refreshData(RefreshLayout refreshLayout) {
        page = 1;
        if (mainRefreshLayout != null) {
            ((MediaPresenter) presenter).loadPage(customerId, 1);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void showDoctorList(List<DoctorBean> model, int count) {
        // Only a page-one result replaces the list; later pages are appended after the existing
        // rows.
        if (page == 1) {
            doctors.clear();
            adapter.notifyDataSetChanged();
        }

        // A result with fewer than 40 items is treated as the last page: the footer shows no more
        // data and the paginator stops asking. For example, 25 items end paging, while 40 keep it
        // on.
        if (model.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            paginator.loadEnabled = false;
        } else {
            paginator.loadEnabled = true;
        }
        // Clears the in-flight flag so the next scroll can request another page.
        paginator.loading = false;
        // count bounds the pages. With page 2 and count 3, the rows are added and page becomes 3.
        // Once page exceeds count, nothing is appended and page stays the same, so page 1 with
        // count 0 leaves the list cleared and empty.
        if (page <= count) {
            doctors.addAll(model);
            adapter.notifyDataSetChanged();
            page++;
        }
        // The skeleton is hidden on every result, including empty ones.
        skeleton.hide();
    }

    @Override
    public void showSearchError(String model, int adapterPosition) {
        // Marks the row at adapterPosition as favorited by this customer and redraws only that
        // row. The position must index doctors, or get throws IndexOutOfBoundsException.
        doctors.get(adapterPosition).setCustId(customerId);
        adapter.notifyItemChanged(adapterPosition);
        ToastUtils.show("已收藏");
    }

    @Override
    public void showSearchToast(String model) {
        // Closes the message dialog once the presenter reports that the message was posted.
        dialog.dismiss();
        ToastUtils.show("成功留言");
    }
}
