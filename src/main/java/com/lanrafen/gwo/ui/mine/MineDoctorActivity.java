/*
 * Shows a doctor looked up by the phone number held by App.instance, plus a two-column, paged grid
 * of that doctor's videos. initData asks the presenter's ItemApi for the doctor. showDoctor then
 * stores doctorId, requests page 1 and the recommended items, and fills the header. Page results
 * are applied by showItemPage, which appends to videoList and advances pageNo. Pull-to-refresh,
 * the footer and the scroll listener call back into this activity through the handlers set up in
 * initListener. initView must run before initListener, because initListener uses videoAdapter,
 * which initView creates.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;

import butterknife.BindView;

import app.click.DispatchClickListener;
import app.click.MultiClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.ruffian.library.widget.RRelativeLayout;

import app.api2.DoctorDetailView;
import app.api2.ItemApi;

import app.form.GridSpacingDecoration;

import app.mine.handlers.DoctorListListener;
import app.mine.handlers.DoctorRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.LoadMoreScrollListener;

import app.presenter.DoctorDetailCallback;
import app.presenter.DoctorListCallback2;
import app.presenter.DoctorPresenter;

import io.reactivex.Observable;

import toast.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.camera.RxUtils;

import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

@SuppressLint("NonConstantResourceId")
public class MineDoctorActivity extends BaseActivity2 implements DoctorDetailView {

    /**
     * Initial pageNo; no page request goes out until refreshFirstPage resets pageNo to 1.
     */
    public static final int initialValue = 0;
    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.userAvatar) public AppCompatImageView userAvatar;
    @BindView(R.id.userName) public AppCompatTextView userName;
    @BindView(R.id.userAgeSex) public AppCompatTextView userAgeSex;
    @BindView(R.id.userPhone) public AppCompatTextView userPhone;
    @BindView(R.id.callDoctor) public AppCompatTextView callDoctor;
    @BindView(R.id.mainRefreshLayout) public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.modifySettings) public RRelativeLayout modifySettings;

    /**
     * Replaced wholesale by each showItemList call; it is empty right after initView.
     */
    public ArrayList<ItemListBean> hotList;
    /**
     * Number of the next page to show: refreshFirstPage sets it to 1, and showItemPage adds one
     * after each page it appends.
     */
    public int pageNo = initialValue;
    /**
     * Created in initListener, and showItemPage sets its loadEnabled and loading flags, so a page
     * result arriving before initListener would fail on a null pager.
     */
    public LoadMoreScrollListener pager;
    public ArrayList<ItemListBean> videoList;
    public FindVideoListAdapter videoAdapter;

    public String doctorName;
    public String avatarUrl;
    /**
     * Stays 0 until showDoctor copies the loaded doctor's id; every page and recommendation
     * request sends it.
     */
    public int doctorId;

    @Override
    public BasePresenter createPresenter() {
        return new DoctorPresenter();
    }

    @Override
    public void initData () {
        DoctorPresenter doctorPresenter = (DoctorPresenter) presenter;
        String telphone = App.instance.getTel();
        // The result goes to DoctorDetailCallback, subscribed through RxUtils.bindLifecycle with
        // the presenter's lifecycle provider.
        Observable<BaseBean<DoctorBean>> observable = ((ItemApi) doctorPresenter.getModel()).loadDoctor(telphone);
        RxUtils.bindLifecycle(doctorPresenter.getLifecycleProvider(), observable)
                .subscribe(new DoctorDetailCallback(doctorPresenter, doctorPresenter.getView()));
    }

    @Override
    public void initListener () {
        // DoctorListListener and DoctorRefreshListener are each used twice, with 0 or 1; what each
        // integer selects is decided inside those classes.
        videoAdapter.itemClickListener = new DoctorListListener(MineDoctorActivity.this, 0);

        SmartRefreshLayout mainRefreshLayout = this.mainRefreshLayout;
        mainRefreshLayout.setOnRefreshListener(new DoctorRefreshListener(MineDoctorActivity.this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new DoctorListListener(MineDoctorActivity.this, 1));

        // Adds scroll-driven loading on the grid alongside the footer's pull-up load-more;
        // showItemPage turns it on and off through loadEnabled.
        pager = new LoadMoreScrollListener(mRecyclerView, new DoctorRefreshListener(MineDoctorActivity.this, 1), 20);
        pager.attachScrollListener();

        modifySettings.setOnClickListener(new MultiClickListener(MineDoctorActivity.this));
        callDoctor.setOnClickListener(new DispatchClickListener(MineDoctorActivity.this));
    }

    @Override
    public void initView () {
        StatusBarUtils2.setLightStatusBar(MineDoctorActivity.this, false);

        setToolbarWhite(mainToolbar, "");

        StatusBarUtils.setStatusBarPadding(MineDoctorActivity.this, mainToolbar);

        videoList = new ArrayList<>();

        videoAdapter = new FindVideoListAdapter(videoList, getActivity());
        // Two columns; the spacing decoration is given the same span count of 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 28, false));

        mRecyclerView.setAdapter(videoAdapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Load-more stays on, but with auto load-more off the footer does not fire by itself at
        // the end of the list, so the user must pull it up.
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);

        hotList = new ArrayList<>();
    }


    @Override
    public boolean useEventBus () {
        return false;
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_mine_doctor;
    }

    @Override
    public void showDoctor (DoctorBean bean) {
        // A null doctor hides the settings entry and the whole list, and no video or
        // recommendation request is sent.
        if (bean == null) {
            modifySettings.setVisibility(View.GONE);
            mainRefreshLayout.setVisibility(View.GONE);
            modifySettings.setVisibility(View.GONE);
        } else {
            modifySettings.setVisibility(View.VISIBLE);
            mainRefreshLayout.setVisibility(View.VISIBLE);

            modifySettings.setVisibility(View.VISIBLE);
            // doctorId must be stored before refreshFirstPage, which sends it with the page-1
            // request.
            doctorId = bean.getId();
            refreshFirstPage(mainRefreshLayout);
            DoctorPresenter doctorPresenter = (DoctorPresenter) presenter;
            int id = doctorId;
            Observable<BaseBean<List<ItemListBean>>> observable = ((ItemApi) doctorPresenter.getModel()).loadRecommendItems(id);
            RxUtils.bindLifecycle(doctorPresenter.getLifecycleProvider(), observable)
                    .subscribe(new DoctorListCallback2(doctorPresenter, doctorPresenter.getView()));

            // Falls back to a fixed default avatar URL when the doctor has no head image.
            avatarUrl = "http://cdn.example/avatar.jpg";
            if (bean.getHeadImg() != null) {
                avatarUrl = bean.getHeadImg();
            }
            ImageLoader2.getInstance().loadDefaultAvatar(avatarUrl, userAvatar);

            doctorName = bean.getName();

            // Go by the calls: userAgeSex shows the rank and userPhone shows the hospital.
            userName.setText(bean.getName());
            userAgeSex.setText(bean.getRank());
            userPhone.setText(bean.getHospital());
        }
    }

    @Override
    public void showToast (String msg) {
        ToastUtils.show(msg);
    }

    /**
     * This screen asks for no comments or cured patients, so these results never come here.
     */
    @Override
    public void showDoctorComment (DoctorCommentBean doctorCommentBean, int addPage) {
    }

    @Override
    public void showCuredPatients (List<PatientCuredBean> result, int page) {
    }

    @Override
    public void showItemList (List<ItemListBean> itemListBeans) {
        // Clearing first keeps only the latest result.
        hotList.clear();
        hotList.addAll(itemListBeans);
    }

    @Override
    public void showItemPage (List<ItemListBean> itemListBeans, int total) {
        // Example with total 3: at pageNo 1 with 40 items, the grid is cleared, loading stays
        // enabled, the 40 items are appended and pageNo becomes 2. A later page of 12 items turns
        // loading off, is appended, and pageNo becomes 3.
        if (pageNo == 1) {
            videoList.clear();
            videoAdapter.notifyDataSetChanged();
        }
        //不足40条时不再加载更多
        if (itemListBeans.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            pager.loadEnabled = false;
        } else {
            pager.loadEnabled = true;
        }
        // Reset on every result, whether or not it is appended, so the scroll listener is no
        // longer marked as loading.
        pager.loading = false;
        // Pages beyond total are dropped without advancing pageNo; with total 0 even page 1 is not
        // shown, although the grid was already cleared.
        if (pageNo <= total) {
            videoList.addAll(itemListBeans);
            videoAdapter.notifyDataSetChanged();
            pageNo++;
        }
    }

    /**
     * Resets paging to page 1, asks the presenter for that page of doctorId's videos, then ends
     * the refresh animation at once rather than when the page arrives. refreshLayout is cast to
     * SmartRefreshLayout, so any other RefreshLayout implementation throws ClassCastException.
     */
    public final void refreshFirstPage(RefreshLayout refreshLayout) {
        pageNo = 1;
        if (mainRefreshLayout != null) {
            ((DoctorPresenter) presenter).loadDoctorPage(doctorId, pageNo);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

}
