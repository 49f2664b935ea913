package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.ModuleListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ModuleBean;

import app.api2.ModuleView;

import app.camera.ActivityRef;
import app.camera.UiEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import app.presenter.ItemListPresenter2;

import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

/**
 * Two-level module list: main modules, and the sub modules of the one selected main module.
 */
public class ModuleListActivity extends BaseActivity2 implements ModuleView {

    public String action;
    public final static int defaultValue = 0;
    public ModuleListAdapter mainAdapter;
    public ArrayList<ModuleBean> mainModules;
    public ModuleListAdapter subAdapter;
    public ArrayList<ModuleBean> subModules;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.mainModuleRecyclerView)
    public RecyclerView mainModuleRecyclerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.subModuleRecyclerView)
    public RecyclerView subModuleRecyclerView;

    @Override
    public BasePresenter createPresenter() {
        return new ItemListPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_module_list;
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "社区版块");
        StatusBarUtils.adjustToolbar(this, mainToolbar);
        action = getIntent().getStringExtra("action");

        mainModules = new ArrayList<>();
        mainAdapter = new ModuleListAdapter(mainModules, this);
        App.instance2.setupLinearRecyclerForContext(App.instance2, mainModuleRecyclerView, mainAdapter);
        mainModuleRecyclerView.setItemAnimator(new DefaultItemAnimator());

        subModules = new ArrayList<>();
        subAdapter = new ModuleListAdapter(subModules, this);
        App.instance2.setupLinearRecyclerForContext(App.instance2, subModuleRecyclerView, subAdapter);
        subModuleRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initListener() {
        mainAdapter.clickListener = new ActivityRef(this);
        subAdapter.clickListener = new UiEventDispatcher(this);
    }

    /**
     * Requests the main modules. showModules puts a state of 0 into the main list and any other
     * state into the sub list.
     */
    @Override
    public void initData() {
        ((ItemListPresenter2)presenter).loadItems(defaultValue);
    }

    /**
     * Marks exactly one main module as clickable and clears the rest. The position must be a valid
     * index into mainModules.
     */
    public final void selectModule(int position) {

        for (int i = 0; i < mainModules.size(); i++) {
            mainModules.get(i).setClickable(false);
        }

        mainModules.get(position).setClickable(true);
        // A full refresh is used because every row's flag may have changed.
        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public void showModules(List<ModuleBean> modules, int state) {
        if (state == defaultValue) {
            // The main list is replaced, not appended to.
            mainModules.clear();
            mainModules.addAll(modules);

            // Select the first main module and load its sub modules
            if (mainModules.size() > 0) {
                selectModule(0);
                ((ItemListPresenter2)presenter).loadItems(modules.get(0).getId());
            }
        } else {
            // Each response replaces the sub list of the previously selected module.
            subModules.clear();
            subModules.addAll(modules);
            subAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean useEventBus() {
        // This screen subscribes to no bus events.
        return false;
    }
}
