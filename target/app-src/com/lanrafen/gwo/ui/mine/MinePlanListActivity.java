package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;
import com.ruffian.library.widget.RTextView;

import app.api2.MineFormView;

import app.base.BaseActivity2;

import app.handlers.MultiTargetListener;

import app.mine.handlers.ClickDispatcher;

import app.presenter.SearchPresenter;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Unpaged list of MineFormBean entries. Only showMineForms acts; both paged callbacks are empty.
 */
@SuppressLint("NonConstantResourceId")
public class MinePlanListActivity extends BaseActivity2 implements MineFormView {


    /// Instances Variables

    public ArrayList<MineFormBean> inquiries;

    public static final int DEFAULT_VALUE = 0;

    public MineFormListAdapter adapter;

    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.inquiryRecyclerView) public RecyclerView inquiryRecyclerView;
    @BindView(R.id.signUp) public RTextView signUp;


    /// MvpActivity Methods

    @Override public boolean useEventBus() {

        return false;
    }


    /// LifeCycle Methods

    @Override public int getLayoutId() {

        return R.layout.activity_mine_plan_list;
    }

    @Override public void initView() {

        setToolbar(mainToolbar, "\u95ee\u8bca\u4fe1\u606f", R.color.white);

        inquiries = new ArrayList<>();

        adapter = new MineFormListAdapter(inquiries, this);

        App.instance2.setupLinearRecyclerForContext(App.instance2, inquiryRecyclerView, adapter);

        inquiryRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Always asks for page 1. This class keeps no paging state, so no later page is ever
     * requested.
     */
    @Override public void initData() {

        ((SearchPresenter) presenter).loadResults(App.instance2.getCustKey(), "0126", 1);
    }

    /**
     * Reads adapter and signUp, so initView and view binding must come first.
     */
    @Override public void initListener() {

        signUp.setOnClickListener(new ClickDispatcher(this));

        adapter.formListener = new MultiTargetListener(this);
    }


    /// MvpActivity Methods

    @Override public BasePresenter createPresenter() {

        return new SearchPresenter();
    }


    /// MineFormView Methods

    @Override public void showMineForms(List<MineFormBean> forms) {

        // Each result replaces the whole list. Clearing before addAll stops repeated loads from
        // stacking rows, and an empty result leaves the list empty.
        inquiries.clear();

        inquiries.addAll(forms);

        // A full refresh is needed because the whole content may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override public void showMineFormsPage(List<MineFormBean> forms_, int pages) {

    }

    @Override public void showMineFormsByStatus(List<MineFormBean> forms_, int pages) {

    }
}
