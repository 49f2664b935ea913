package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MessageDetailsAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.SysMessageBean;

import app.api2.SysMessageView;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import app.presenter.ProfilePresenter3;

import app.camera.AppStatusHelper;

import toast.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class MessageDetailsActivity extends BaseActivity2 implements SysMessageView {

    @BindView
    public Toolbar mainToolbar;
    @BindView
    public PullRefreshView mainPullRefreshView;

    public String messageType ;
    public List<SysMessageBean> messages ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_message_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        messageType = getIntent().getStringExtra("id");

        if (messageType == null) {
            ToastUtils.show();
            App.getInstance().finishActivity(getActivity());
        }

        setToolbar(mainToolbar,"消息详情",R.color.white);

        messages = new ArrayList<>();
        MessageDetailsAdapter myAdapter = new MessageDetailsAdapter(messages,this);
        mainPullRefreshView.setAdapter(myAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfilePresenter3();
    }

    @Override
    public void initData() {
        if (messageType == null) {
            return;
        }
        if (messageType.equals("1")){
            ((ProfilePresenter3) presenter).getSysMessages(0);
        } else if (messageType.equals("2")) {
            int userId = App.getInstance().isLoggedIn() ? AppStatusHelper.getUserId(App.getInstance()) : 0;
            ((ProfilePresenter3) presenter).getSysMessagePage(userId);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showSysMessages(List<SysMessageBean> data) {
        messages.clear();
        messages.addAll(data);
        mainPullRefreshView.setComplete(false);
    }

    @Override
    public void showSysMessagePage(List<SysMessageBean> data) {
        messages.clear();
        messages.addAll(data);
        mainPullRefreshView.setComplete(false);
        if (App.getInstance().isLoggedIn()) {
            int userId = AppStatusHelper.getUserId(App.getInstance());
            for (SysMessageBean message : data) {
                if (message.getIsRead() != 1) {
                    ((ProfilePresenter3) presenter).getSysMessageCount(message.getId(),userId);
                }
            }
        }
    }

    @Override
    public void clearSysMessages() {
        Log.i(TAG, "showUpdateMessageStatus: update status successful.");
    }

}
