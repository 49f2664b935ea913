/*
 * Lists doctors for one id in pages, with pull-to-refresh and tap-to-load-more, and offers a
 * bottom dialog for leaving a doctor a message. The id travels in the fragment arguments so it
 * survives recreation. initView builds the list, refresh layout and dialog. initData requests page
 * 1, and showDoctorList appends each returned page while advancing pageIndex. The other view
 * callbacks mark a favourited row and close the dialog after a message is posted.
 */
package com.lanrafen.gwo.ui.disease;

import android.os.Bundle;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;

import app.api2.DoctorSearchView;
import app.base.MvpFragment;
import app.camera.AppStatusHelper;
import app.presenter.MediaPresenter;
import app.ui.listener.DoctorActionListener;
import app.ui.listener.DoctorViewListener;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dialog.CommentDialog;
import dialog.CommentDialogBuilder;
import dialog.CommentDialogContent;

@SuppressLint("NonConstantResourceId")
public class DoctorFragment extends MvpFragment implements DoctorSearchView {
    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public ArrayList<DoctorBean> doctorList;
    /**
     * pageIndex is the next page expected. It is reset to 1 on refresh and grows by one per
     * accepted page. custId is the logged-in user's id, or 0 when nobody is logged in.
     */
    public int pageIndex, pageSize, custId, doctorId;

    /** A page of this list for the department or disease id; the tab title is not used. */
    public static DoctorFragment newInstance(String title, int id) {
        DoctorFragment fragment = new DoctorFragment();
        Bundle args = new Bundle();
        // The argument lets onCreate restore the id after the system recreates the fragment; the
        // field gives it immediately.
        args.putInt("doctorId", id);
        fragment.setArguments(args);
        fragment.doctorId = id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value if the argument is absent.
            doctorId = getArguments().getInt("doctorId", doctorId);
        }
    }
    public String searchText;
    public DoctorListAdapter doctorAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new MediaPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disease_doctor;
    }

    @Override
    public void initView() {
        doctorList = new ArrayList<>();
        doctorAdapter = new DoctorListAdapter(doctorList, getActivity());
        App.instance.initLinearVertical(getActivity(), mRecyclerView, doctorAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so the next page is fetched only when the user pulls the footer.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        custId = App.instance.isLoggedIn() ?
                AppStatusHelper.getUserId(App.instance) : DEFAULT_TYPE;
        FragmentActivity activity = requireActivity();
        // The message dialog is built once here and reused. It anchors to the bottom and spans the
        // full width with wrap-content height.
        CommentDialogBuilder builder = new CommentDialogBuilder(activity);
        builder.setHeaderLayout(R.layout.layout_dialog_header);
        builder.setGravity(Gravity.BOTTOM);
        builder.content = new CommentDialogContent(R.layout.layout_dialog_content);
        FrameLayout.LayoutParams layoutParams = builder.layoutParams;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        builder.clickListener = new DoctorViewListener(this, 0);
        commentDialog = builder.build();
        headerView = commentDialog.getHeaderView();
        contentView = commentDialog.getContentView();
        // Throws at once if the dialog was built without a header view.
        titleTextView = Objects.requireNonNull(headerView).findViewById(R.id.titleTextView);
        postEditText = contentView.findViewById(R.id.postTextContent);
        titleTextView.setText("给医生添加留言");
    }

    public CommentDialog commentDialog;
    public View headerView, contentView;
    public AppCompatTextView titleTextView;
    public AppCompatEditText postEditText;


    @Override
    public void initData() {
        // Only page 1 is requested at start; later pages come from the load-more listener.
        loadFirstPage(mainRefreshLayout);
    }

    @Override
    public void initListener() {
        doctorAdapter.treatmentClickListener = new DoctorActionListener(this, 0);
        doctorAdapter.doctorClickListener = new DoctorViewListener(this, 1);
        doctorAdapter.favoriteClickListener = new DoctorActionListener(this, 1);
        doctorAdapter.messageClickListener = new DoctorViewListener(this, 2);
        mainRefreshLayout.setOnRefreshListener(new DoctorActionListener(this, 2));
        mainRefreshLayout.setOnLoadMoreListener(new DoctorViewListener(this, 3));
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showDoctorList(List<DoctorBean> beans, int index) {
        // A page index of 1 means a fresh load, so the old rows are dropped before the new ones
        // are added.
        if (pageIndex == 1) {
            doctorList.clear();
            doctorAdapter.notifyDataSetChanged();
        }
        // A page shorter than 40 rows is taken as the last one. For example, 25 rows switches the
        // footer to "no more data".
        if (beans.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A page is accepted only if its index is not behind pageIndex. With pageIndex 2, page 2
        // is appended and pageIndex becomes 3; a late page-1 reply then fails 3 <= 1 and is
        // ignored.
        if (pageIndex <= index) {
            doctorList.addAll(beans);
            doctorAdapter.notifyDataSetChanged();
            pageIndex++;
        }
    }

    @Override
    public void showSearchError(String s, int position) {
        // Despite the method name, this confirms a favourite. Writing the user id into the row's
        // bean marks it, and only that row is redrawn.
        doctorList.get(position).setCustId(custId);
        doctorAdapter.notifyItemChanged(position);
        ToastUtils.show("已收藏");
    }

    @Override
    public void showSearchToast(String message) {
        // A successful post closes the message dialog before the toast is shown.
        commentDialog.dismiss();
        ToastUtils.show("成功留言");
    }

    /**
     * Resetting pageIndex to 1 makes the next showDoctorList clear the list. The refresh spinner
     * is stopped right after the request is sent, not when the reply arrives. The layout passed in
     * must be a SmartRefreshLayout.
     */
    public final void loadFirstPage(RefreshLayout layout) {
        pageIndex = 1;
        if (mainRefreshLayout != null) {
            ((MediaPresenter) presenter).loadFilteredPage(doctorId, custId, pageIndex);
        }
        ((SmartRefreshLayout) layout).finishRefresh();
    }
}
