/*
 * Shows the user's forms as a paged list with pull-to-refresh, plus delete via long press and a
 * confirmation dialog, driven by CommentPresenter2. initData reads the customer key into userToken
 * and calls refreshList, which requests page 1 with it. showFormHistory merges each page into
 * forms, and showFormResult removes one row after a delete and shows a toast; the other FormView
 * callbacks are empty. Paging state lives in pageIndex, shared by refreshList and showFormHistory.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import app.base.MvpFragment;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;

import app.api2.FormView;

import dialog.ConfirmDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.handlers.MultiTargetListener;

import java.util.ArrayList;
import java.util.List;

import app.mine.handlers.MineFeedBackDialogListener;
import app.mine.handlers.MineFeedBackListener;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.CommentPresenter2;

import toast.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class MineFeedBackFragment extends MvpFragment implements FormView {


    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.inquiryRecyclerView)
    public RecyclerView inquiryRecyclerView;

    public MineNewFormListAdapter adapter;
    public int pageIndex;
    /**
     * Read once in initData and sent with every list request.
     */
    public String userToken;
    public ArrayList<MineFormBean> forms;

    @Override
    public void initData() {
        userToken = App.instance2.getCustKey();
        refreshList(mainRefreshLayout);
    }


    @Override
    public void initListener() {
        mainRefreshLayout.setOnRefreshListener(new MineFeedBackListener(this, DEFAULT_TYPE));
        mainRefreshLayout.setOnLoadMoreListener(new MultiTargetListener(this));

        // Row taps go to MineFeedBackListener with type 1; long presses ask first and give the
        // dialog listener the form id and row position.
        adapter.formClickListener = new MineFeedBackListener(this, 1);
        adapter.formLongClickListener = new MineNewFormListAdapter.FormItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, MineFormBean formBean) {
                MineFeedBackFragment fragment = MineFeedBackFragment.this;
                String formId = formBean.getKId();
                ConfirmDialog dialog = new ConfirmDialog(fragment.getActivity());
                dialog.show("确定要删除此条信息吗？", "确定");
                dialog.listener = new MineFeedBackDialogListener(fragment, formId, position);
            }
        };

    }

    /**
     * Type passed to the refresh listener.
     */
    public static final int DEFAULT_TYPE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_seek_doctor_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public BasePresenter createPresenter() {
        return new CommentPresenter2();
    }

    @Override
    public void initView() {
        forms = new ArrayList<>();
        adapter = new MineNewFormListAdapter(forms, getActivity());
        App app = App.instance2;
        // The adapter is attached through the shared App helper with a linear layout.
        app.setupLinearRecycler(app, inquiryRecyclerView, adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);


    }

    /**
     * Resets to page 1, sends the token, a fixed string and the page, and closes the header at
     * once.
     */
    public final void refreshList(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (mainRefreshLayout != null) {
            ((CommentPresenter2) presenter).loadComments(userToken,"0126",pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void showFormError(int errorCode) {

    }

    @Override
    public void showFormList(List<MineFormBean> datas, int totalPages) {

    }

    /**
     * position must still index forms; the row is removed before the adapter is told so its count
     * matches.
     */
    @Override
    public void showFormResult(int position) {
        forms.remove(position);
        adapter.notifyItemRemoved(position);
        ToastUtils.show("删除成功");
    }

    @Override
    public void showFormStatus(int op) {

    }

    @Override
    public void showFormListByStatus(List<MineFormBean> datas, int totalPages) {

    }

    /**
     * Page 1 replaces the list; a page shorter than 40 shows no-more-data on the footer. Pages
     * past totalPages are dropped without advancing pageIndex, e.g. pageIndex 3 with totalPages 2.
     */
    @Override
    public void showFormHistory(List<MineFormBean> datas, int totalPages) {
        if (pageIndex == 1) {
            forms.clear();
            adapter.notifyDataSetChanged();
        }
        if (datas.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (pageIndex <= totalPages) {
            forms.addAll(datas);
            adapter.notifyDataSetChanged();
            pageIndex++;
        }
    }
}
