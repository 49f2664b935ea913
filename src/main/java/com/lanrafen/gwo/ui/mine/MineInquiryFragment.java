/*
 * Lists the user's inquiry forms page by page, with pull-to-refresh, manual load-more and delete
 * on long press. refreshData resets page to 1 and asks CommentPresenter2 for the first page.
 * showFormList then clears on page 1, appends the page and advances page, so page points at the
 * next page to request. Refresh and item taps go to MineInquiryListener, and load-more goes to
 * MineMultiListener. A long press opens a ConfirmDialog that carries an InquiryDialogListener. The
 * delete answer arrives in showFormStatus, which drops that row.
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

import app.base.MvpFragment;
import app.mine.handlers.InquiryDialogListener;
import app.mine.handlers.MineInquiryListener;
import app.mine.handlers.MineMultiListener;
import app.presenter.CommentPresenter2;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import dialog.ConfirmDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.api2.FormView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 问诊单列表
 */
@SuppressLint("NonConstantResourceId")
public class MineInquiryFragment extends MvpFragment implements FormView {
    public static final int DEFAULT_STATE=0;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    @BindView(R.id.inquiryRecyclerView)
    public RecyclerView inquiryRecyclerView;

    public MineNewFormListAdapter formAdapter;
    /**
     * Set in initData before refreshData sends it, so it must not be read earlier.
     */
    public String userId;
    public ArrayList<MineFormBean> formList;
    /**
     * 1 means the next response is the first page; showFormList increments it after each page it
     * accepts.
     */
    public int page;

    @Override
    public void initView() {
        formList=new ArrayList<>();
        formAdapter = new MineNewFormListAdapter(formList,getActivity());
        App.instance2.setupLinearRecyclerForContext(App.instance2,inquiryRecyclerView,formAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Load-more stays on but is not automatic, so the footer loads only when the user pulls up
        // past the end.
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void initListener() {
        // The same listener class is built with 0 for refresh here and with 1 for item taps below.
        mainRefreshLayout.setOnRefreshListener(new MineInquiryListener(this,0));
        mainRefreshLayout.setOnLoadMoreListener(new MineMultiListener(this));
		formAdapter.formClickListener = new MineInquiryListener(this,1);
        formAdapter.formLongClickListener = new MineNewFormListAdapter.FormItemLongClickListener(){

            @Override
            public void onItemLongClick(int position,MineFormBean mineFormBean) {
                // The form's id and its adapter position are passed to InquiryDialogListener,
                // which is attached to the dialog after show.
                String formID=mineFormBean.getKId();
                ConfirmDialog confirmDialog=new ConfirmDialog(getActivity());
                confirmDialog.show("确定要删除此条信息吗？","确定");
                InquiryDialogListener listener=new InquiryDialogListener(MineInquiryFragment.this,formID,position);
                confirmDialog.listener = listener;
            }
        };
    }

    @Override
    public void initData() {
        userId=App.instance2.getCustKey();
        refreshData(mainRefreshLayout);
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommentPresenter2();
    }

    @Override
    public void showFormHistory(List<MineFormBean> items, int status) {

    }

    @Override
    public void showFormList(List<MineFormBean> items,int pages) {
        // On the first page old rows are removed before new ones are added, so a refresh replaces
        // the list.
        if(page==1){
            formList.clear();
            formAdapter.notifyDataSetChanged();
        }
        // A page of fewer than 40 items is taken as the last one. For example, 25 items end
        // load-more, while exactly 40 leave it open.
        if (items.size()<40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Pages past the reported total are dropped. For example, page 3 with pages 2 adds nothing
        // and leaves page at 3.
        if (page<=pages){
            formList.addAll(items);
            formAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void showFormListByStatus(List<MineFormBean> items,int status) {

    }

    @Override
    public void showFormStatus(int status) {
        // The int is used as a list position, so it must be the row index of the deleted form.
        // notifyItemRemoved then redraws only that row.
        formList.remove(status);
        formAdapter.notifyItemRemoved(status);
        ToastUtils.show("删除成功");
    }

    @Override
    public void showFormResult(int status) {

    }

    @Override
    public void showFormError(int error) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_seek_doctor_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Requests page 1 and closes the refresh header at once, without waiting for the response. The
     * cast requires refreshLayout to be a SmartRefreshLayout.
     */
    public final void refreshData(RefreshLayout refreshLayout) {
        page=1;
        if (mainRefreshLayout!=null){
            ((CommentPresenter2) presenter).loadReplies(userId,"0126",1);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

}
