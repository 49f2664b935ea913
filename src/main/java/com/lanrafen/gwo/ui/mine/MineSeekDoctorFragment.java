/*
 * Paged, pull-to-refresh list of the customer's MineFormBean records, with delete confirmation on
 * long press. loadFirstPage sets page to 1 and calls CommentPresenter2.loadHistory.
 * showFormListByStatus accepts the rows with the same clear-on-first-page, stop-below-40 and
 * append-and-advance rules as the plan inquiry list. A long press opens a ConfirmDialog whose
 * listener carries the row's KId and position, and showFormError removes that position. initView
 * must run before initListener, which assigns the adapter's listeners.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;

import app.api2.FormView;

import app.base.MvpFragment;

import app.mine.handlers.MineMultiListener;
import app.mine.handlers.MineSeekDoctorDialogListener;
import app.mine.handlers.MineSeekDoctorListener;

import app.presenter.CommentPresenter2;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import dialog.ConfirmDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

@SuppressLint("NonConstantResourceId")
public class MineSeekDoctorFragment extends MvpFragment implements FormView {

    /// Instance Variables

    public ArrayList<MineFormBean> forms;

    public MineNewFormListAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    public String userId;

    @BindView(R.id.mainRefreshLayout) public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.inquiryRecyclerView) public RecyclerView inquiryRecyclerView;

    /**
     * Number of the next page that showFormListByStatus accepts. loadFirstPage sets it to 1, and
     * it rises by one with each accepted page.
     */
    public int page;


    /// LifeCycle Methods

    @Override public void initData() {

        userId = App.instance2.getCustKey();

        ((MineSeekDoctorFragment) this).loadFirstPage(mainRefreshLayout);
    }

    @Override public void initListener() {

        mainRefreshLayout.setOnRefreshListener(new MineSeekDoctorListener(this, 0));

        mainRefreshLayout.setOnLoadMoreListener(new MineMultiListener(this));

        adapter.formClickListener = new MineSeekDoctorListener(this, 1);

        // The anonymous listener captures the outer fragment, so a long press passes the pressed
        // row's id and position to reportForm.
        adapter.formLongClickListener = new MineNewFormListAdapter.FormItemLongClickListener() {

            @Override public void onItemLongClick(int position, MineFormBean form) {

                MineSeekDoctorFragment.this.reportForm(form.getKId(), position);
            }
        };
    }

    @Override public void initView() {

        forms = new ArrayList<>();

        adapter = new MineNewFormListAdapter(forms, getActivity());

        App.instance2.setupLinearRecyclerForContext(App.instance2, inquiryRecyclerView, adapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));

        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        mainRefreshLayout.setEnableLoadMore(true);

        mainRefreshLayout.setEnableAutoLoadMore(false);
    }


    /// MvpFragment Methods

    @Override public BasePresenter createPresenter() {

        return new CommentPresenter2();
    }


    /// FormView Methods

    @Override public void showFormList(List<MineFormBean> forms_, int pages) {

    }

    @Override public void showFormListByStatus(List<MineFormBean> forms_, int pages) {

        // page equals 1 only after loadFirstPage, so a fresh load replaces the old rows.
        if (page == DEFAULT_VALUE + 1) {
            forms.clear();
            adapter.notifyDataSetChanged();
        }


        // Fewer than 40 rows marks the last page. For example, 12 rows turns off further
        // load-more.
        if(forms_.size()<40){

            mainRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Example: pages=2 and page=2, so the rows are appended and page becomes 3. A later call
        // with page 3 drops its rows.
        if(page <= pages) {

            forms.addAll(forms_);

            adapter.notifyDataSetChanged();

            page++;
        }
    }

    @Override public void showFormHistory(List<MineFormBean> forms, int pages) {

    }

    @Override public void showFormError(int position) {

        // position must be within forms, otherwise List.remove throws IndexOutOfBoundsException.
        forms.remove(position);

        // Only the removed row is animated, instead of the whole list being redrawn.
        adapter.notifyItemRemoved(position);

        ToastUtils.show("删除成功");
    }

    @Override public void showFormResult(int index) {

    }

    @Override public void showFormStatus(int status) {

    }


    /// MvpFragment Methods

    @Override public int getLayoutId() {

        return R.layout.fragment_mine_seek_doctor_list;
    }

    @Override public boolean useEventBus() {

        return false;
    }


    /// Instance Methods

    public final void loadFirstPage(RefreshLayout refreshLayout) {

        //1. init the starting point

        page = DEFAULT_VALUE + 1;

        //2. data loading here

        if (mainRefreshLayout != null) {

            ((CommentPresenter2) presenter).loadHistory(userId, "0126", 1);
        }

        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    private void reportForm(String formId, int position) {

        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());

        confirmDialog.show("确定要删除此条信息吗？", "确定");

        // The listener receives this fragment along with the form id and position captured at
        // long-press time.
        confirmDialog.listener = new MineSeekDoctorDialogListener(this, formId, position);
    }
}
