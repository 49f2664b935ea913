/*
 * Shows a paged, pull-to-refresh list of the current customer's MineFormBean records in a
 * RecyclerView. initView creates forms and the adapter that wraps it, and must run before
 * initListener, which assigns the adapter's programListener. initData stores the customer key and
 * calls loadFirstPage, which sets page to 1 and asks SearchPresenter for filtered results. Pages
 * arrive in showMineFormsPage, which on the first page clears the list, then appends each accepted
 * page and advances page. forms is the same object the adapter holds, so it is only changed in
 * place.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineProgramListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;

import app.api2.MineFormView;

import app.base.MvpFragment;

import app.mine.handlers.MinePlanInquiryListener;
import app.mine.handlers.MineMultiListener;

import app.presenter.SearchPresenter;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

@SuppressLint("NonConstantResourceId")
public class MinePlanInquiryFragment extends MvpFragment implements MineFormView {

    /// Instance Variables

    public ArrayList<MineFormBean> forms;

    public MineProgramListAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    public String userId;

    @BindView(R.id.mainRefreshLayout) public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.inquiryRecyclerView) public RecyclerView inquiryRecyclerView;

    /**
     * Number of the next page that showMineFormsPage will accept. A value of 1 means the next
     * result replaces the list instead of being appended. It is reset by loadFirstPage and goes up
     * by one only when a page is accepted.
     */
    public int page;


    /// LifeCycle Methods

    @Override public void initData() {

        userId = App.instance2.getCustKey();

        ((MinePlanInquiryFragment) this).loadFirstPage(mainRefreshLayout);
    }

    @Override public void initListener() {

        // Pull-to-refresh and load-more listeners both receive this fragment. The same listener
        // class is built with 0 here and with 1 for adapter rows.
        mainRefreshLayout.setOnRefreshListener(new MinePlanInquiryListener(this, 0));

        mainRefreshLayout.setOnLoadMoreListener(new MineMultiListener(this));

        adapter.programListener = new MinePlanInquiryListener(this, 1);
    }

    @Override public void initView() {

        forms = new ArrayList<>();

        adapter = new MineProgramListAdapter(forms, getActivity());

        App.instance2.setupLinearRecyclerForContext(App.instance2, inquiryRecyclerView, adapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));

        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        mainRefreshLayout.setEnableLoadMore(true);

        // Load-more stays enabled, but it runs only on an explicit pull from the footer, not when
        // the list scrolls to its end.
        mainRefreshLayout.setEnableAutoLoadMore(false);
    }


    /// MvpFragment Methods

    @Override public BasePresenter createPresenter() {

        return new SearchPresenter();
    }


    /// MineFormView Methods

    @Override public void showMineForms(List<MineFormBean> forms_) {

    }

    @Override public void showMineFormsByStatus(List<MineFormBean> forms_, int pages) {

    }

    @Override public void showMineFormsPage(List<MineFormBean> forms_, int pages) {

        // page is 1 only right after loadFirstPage, so a fresh load clears the old rows before the
        // new ones are added.
        if (page == DEFAULT_VALUE + 1) {
            forms.clear();
            adapter.notifyDataSetChanged();
        }


        // A page with fewer than 40 rows is treated as the last one. For example, 25 rows shuts
        // off further load-more, while a full page of 40 leaves it enabled.
        if(forms_.size()<40){

            mainRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Example: pages=3 and page=1, so the rows are appended and page becomes 2. If page is
        // already past pages, the rows are dropped and page stays the same.
        if(page <= pages) {

            forms.addAll(forms_);

            adapter.notifyDataSetChanged();

            page++;
        }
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

            ((SearchPresenter) presenter).loadFilteredResults(userId, "C", 1);
        }

        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
}
