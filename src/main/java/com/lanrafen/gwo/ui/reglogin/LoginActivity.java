/*
 * Phone-and-password login screen driven by UserPresenter. initView binds the views, sets up the
 * toolbar and ties the phone field to its clear icon; initListener wires seven clickable views to
 * two listener classes, each given a number. Both presenter answers, showLoginUser and
 * showUserInfo, end up in showUserInfo, which checks the profile, fills defaults when it is
 * incomplete, stores the login data, uploads the defaults and opens the first profile step when
 * needed, then posts three events and closes. Errors from the presenter come back through
 * showMessage as a toast.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.api2.UserView2;
import app.api3.UserCodeApiImpl;
import app.base.BaseActivity2;
import app.camera.RxUtils;
import app.presenter.UserPresenter;
import app.ui.click.LoginActionClickListener;
import app.ui.click.LoginClickListener;
import app.util2.EditTextHelper;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.ruffian.library.widget.RTextView;

import event.EventPoster;

import mvp.BasePresenter;

import observer.BaseObserver;

import toast.ToastUtils;

import ui.widget.AppUtils;

/**
 * Login by phone and password. The agreement checkbox must be ticked before logging in; the
 * agreements open as articles (user 67, privacy 7, service 37). Register, forgot password and
 * "code login" lead to the other account screens.
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity2 implements UserView2 {

    public Toolbar mainToolbar;
    public AppCompatEditText phoneEditText;
    public AppCompatImageView delPhone;
    public AppCompatEditText passwordEditText;
    public RTextView loginButton;
    public AppCompatTextView registerText;
    public AppCompatTextView forgetPassword;
    public AppCompatTextView loginByCode;
    public AppCompatCheckBox checkbox;
    public AppCompatTextView userAgreement;
    public AppCompatTextView privacyAgreement;
    public AppCompatTextView serviceAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_login;
    }

    @Override
    public BasePresenter createPresenter() {
        // LoginActionClickListener casts presenter back to UserPresenter.
        return new UserPresenter();
    }

    @Override
    public void initView() {
        mainToolbar = findViewById(R.id.mainToolbar);
        phoneEditText = findViewById(R.id.phoneEditText);
        delPhone = findViewById(R.id.delPhone);
        passwordEditText = findViewById(R.id.passwordEditText);
        loginButton = findViewById(R.id.loginButton);
        registerText = findViewById(R.id.registerText);
        forgetPassword = findViewById(R.id.forgetPassword);
        loginByCode = findViewById(R.id.loginByCode);
        checkbox = findViewById(R.id.checkbox);
        userAgreement = findViewById(R.id.userAgreement);
        privacyAgreement = findViewById(R.id.privacyAgreement);
        serviceAgreement = findViewById(R.id.serviceAgreement);

        StatusBarUtils2.setLightStatusBar(this, true);
        // Empty title, so the toolbar shows no text; applyToolbar is called after it.
        setToolbar(mainToolbar, "");
        StatusBarUtils.applyToolbar(this, mainToolbar);
        // delPhone becomes the phone field's clear button.
        EditTextHelper.bindClearButton(phoneEditText, delPhone);
    }

    @Override
    public void initListener() {
        // The int picks the action inside each listener class.
        userAgreement.setOnClickListener(new LoginClickListener(this, 0));
        privacyAgreement.setOnClickListener(new LoginClickListener(this, 1));
        forgetPassword.setOnClickListener(new LoginClickListener(this, 2));
        loginByCode.setOnClickListener(new LoginClickListener(this, 3));
        serviceAgreement.setOnClickListener(new LoginActionClickListener(this, 0));
        registerText.setOnClickListener(new LoginActionClickListener(this, 1));
        loginButton.setOnClickListener(new LoginActionClickListener(this, 2));
    }

    /**
     * The password login's answer (UserCallback): as after the SMS login, an incomplete profile gets
     * defaults, saved and uploaded, and the profile steps open; then it tells the screens and closes.
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        // Read into a local before fillDefaultProfile changes userBean, so the second check below
        // still means the profile the server returned was incomplete.
        boolean complete = AppUtils.hasCompleteProfile(userBean);
        if (!complete) AppUtils.fillDefaultProfile(userBean);
        // Stores the profile after any defaults were filled, so an incomplete account is saved
        // with the default name and head image; numeric ids and flags are turned into strings.
        App.instance2.saveLoginInfo(userBean.getToken(), String.valueOf(userBean.getId()), String.valueOf(userBean.getIsTag()),
                String.valueOf(userBean.getIsAuth()), userBean.getCustomId(), userBean.getPhone(), userBean.getName(), userBean.getHeadImg());
        if (!complete) {
            // The upload is not awaited: its onSuccess is empty and the profile step opens, and
            // this screen closes, right after subscribing.
            RxUtils.bind(this, new UserCodeApiImpl().updateUserInfo(userBean.getId(), userBean.getName(), userBean.getAge(),
                    userBean.getSex(), userBean.getHeadImg())).subscribe(new BaseObserver<BaseBean<UserBean>>(this) {
                @Override
                public void onSuccess(BaseBean<UserBean> bean) {
                }
            });
            // Opened only for an incomplete profile; a complete one skips the profile steps and
            // just closes.
            App.instance2.openActivityByClass(getActivity(), RegStepOneActivity.class);
        }
        // Posted for every login, complete profile or not, always in this order.
        EventPoster.getInstance().post(2002);
        EventPoster.getInstance().post(2001);
        EventPoster.getInstance().post(2008);
        // Closed through the app object rather than finish().
        App.instance2.finish(getActivity());
    }

    @Override
    public void showLoginUser(UserBean userBean) {
        // Routes this answer into showUserInfo so both answers share one path.
        showUserInfo(userBean);
    }

    @Override
    public void showMessage(String resultMsg) {
        // Shows the presenter's message as a toast, unchanged.
        ToastUtils.show(resultMsg);
    }
}
