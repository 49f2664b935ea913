/*
 * Shows the status entries for one user in a RecyclerView. initView stores the user key, creates
 * statusList and its adapter, and wires the RecyclerView. initData then asks StatusService for the
 * list with that key, and ListCallback2 passes the result back through the presenter's view.
 * showStatusList appends the entries. initData and initListener both need initView to have run
 * first, for userId and for statusAdapter.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.StatusService;
import app.api2.StatusView;
import app.base.BaseActivity2;
import app.camera.RxUtils;
import app.mine.handlers.ClickActionDispatcher;
import mvp.BasePresenter;
import app.presenter.ContentPresenter;
import app.presenter.ListCallback2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.StatusListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.StatusListBean;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MineStateActivity extends BaseActivity2 implements StatusView {
    @BindView
    public Toolbar mainToolbar;


    public static final int defaultValue = 0;

    /**
     * Holds whatever App.instance2.getTel() returns; it is the key sent to getStatusList.
     */
    public String userId;

    public StatusListAdapter statusAdapter;

    /**
     * The same list object the adapter holds, so it is only appended to.
     */
    public ArrayList<StatusListBean> statusList;

    @BindView
    public RTextView signUp;

    @BindView
    public RecyclerView statusRecyclerView;


    @Override
    public BasePresenter createPresenter() {
        return new ContentPresenter();
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter returns a ContentPresenter.
        ContentPresenter contentPresenter = (ContentPresenter) this.presenter;
        io.reactivex.Observable<BaseBean<List<StatusListBean>>> observable = ((StatusService) contentPresenter.getModel()).getStatusList(this.userId);
        RxUtils.bindLifecycle(contentPresenter.getLifecycleProvider(), observable).subscribe(new ListCallback2(contentPresenter, contentPresenter.getView()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_state;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new ClickActionDispatcher(this));
        // An anonymous class with an empty body compiles only if StatusItemListener declares no
        // abstract methods.
        statusAdapter.listener = new StatusListAdapter.StatusItemListener() {
        };
    }

    @Override
    public void initView() {
        setToolbar(this.mainToolbar,"寻医进度",R.color.white);
        userId =App.instance2.getTel();
        this.statusList = new ArrayList();
        this.statusAdapter=new StatusListAdapter(this.statusList,this);
        App.instance2.setupLinearRecyclerForContext(App.instance2,this.statusRecyclerView,statusAdapter);
        this.statusRecyclerView.setAdapter(statusAdapter);
    }

    @Override
    public void showStatusList(List<StatusListBean> statusList) {
        System.out.println(statusList+"看到了吗");
        // addAll appends without clearing, so a second delivery adds its entries after those
        // already shown.
        this.statusList.addAll(statusList);
        this.statusAdapter.notifyDataSetChanged();
    }
}
