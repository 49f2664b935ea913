package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import app.click.MultiClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.ruffian.library.widget.RTextView;

import app.api2.PhoneView;

import mvp.BasePresenter;

import app.presenter.ConfigPresenter;

import toast.ToastUtils;

/**
 * Password change screen. Submitting is handled by MultiClickListener with this activity passed
 * in.
 */
@SuppressLint("NonConstantResourceId")
public class MineEditPassWordActivity extends BaseActivity2 implements PhoneView {

    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.oldPassword) public AppCompatEditText oldPassword;
    @BindView(R.id.newPassword) public AppCompatEditText newPassword;
    @BindView(R.id.confirmPassword) public AppCompatEditText confirmPassword;
    @BindView(R.id.postSubmit) public RTextView postSubmit;

    @Override
    public BasePresenter createPresenter() {
        return new ConfigPresenter();
    }

    /**
     * Nothing is loaded up front; the screen only collects input.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        postSubmit.setOnClickListener(new MultiClickListener(MineEditPassWordActivity.this));
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "修改密码", R.color.white);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_edit_pass_word;
    }

    /**
     * Shows the toast and closes this screen through App rather than calling finish() directly.
     */
    @Override
    public void showBindError(final String msg) {
        ToastUtils.show("密码更新成功");
        App.instance.finish(getActivity());
    }
}
