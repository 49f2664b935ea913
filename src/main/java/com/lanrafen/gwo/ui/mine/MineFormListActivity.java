/*
 * Shows the signed-in customer's forms in one vertical list. initView creates formList and the
 * MineFormListAdapter over it. initData asks the SearchPresenter from createPresenter for page 1
 * with the customer key. The presenter answers through showMineForms, which replaces the list
 * contents and redraws. The other two view callbacks do nothing here.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;
import app.mine.handlers.MineMultiListener;
import app.api2.MineFormView;
import app.presenter.SearchPresenter;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问诊单
 */
@SuppressLint("NonConstantResourceId")
public class MineFormListActivity extends BaseActivity2 implements MineFormView {
    public static final int DEFAULT_STATE=0;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.inquiryRecyclerView)
    public RecyclerView inquiryRecyclerView;

    public MineFormListAdapter formAdapter;
    public ArrayList<MineFormBean> formList;

    @Override
    public void initView() {
        setToolbar(mainToolbar,"我的问诊单", R.color.white);
        // Created once and then filled in place by showMineForms, so it is never reassigned after
        // the adapter is built.
        formList=new ArrayList<>();
        formAdapter = new MineFormListAdapter(formList,this);
        App.instance2.setupLinearRecyclerForContext(App.instance2,inquiryRecyclerView,formAdapter);

        // Gives adds, removals and changes the standard RecyclerView animations.
        inquiryRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initListener() {
        // Needs initView to have run first, because formAdapter is null until initView builds it.
        formAdapter.formListener = new MineMultiListener(this);

    }

    @Override
    public void initData() {
        ((SearchPresenter) presenter).loadResults(App.instance2.getCustKey(),"0126",1);
    }

    @Override
    public BasePresenter createPresenter() {
        // initData casts presenter to SearchPresenter, so changing the type here means changing
        // that cast too.
        return new SearchPresenter();
    }

    @Override
    public void showMineFormsPage(List<MineFormBean> items, int pages) {

    }

    @Override
    public void showMineFormsByStatus(List<MineFormBean> items, int status) {

    }

    @Override
    public void showMineForms(List<MineFormBean> items) {
        // Clearing before adding makes each response replace the list rather than append to it; an
        // empty items list leaves the screen blank.
        formList.clear();
        formList.addAll(items);
        formAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_form_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
