/*
 * Runs the account registration screen: phone number, SMS code and password fields, each with a
 * clear button, plus a password visibility toggle, agreement links and a submit button. Typing in
 * the phone field keeps the countdown view's phone in step with the input, and a MineMultiListener
 * is set as the countdown's start listener. Clicks go to RegisterNavClickListener or
 * RegisterActionClickListener, and each is given this activity and an int that selects the action.
 * Outcomes from RegisterPresenter arrive through the ErrorView methods: one stores the returned
 * SMS key and shows a toast, and the other shows a toast and closes the screen.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import app.api2.ErrorView;
import app.base.BaseActivity2;
import app.mine.handlers.MineMultiListener;
import app.presenter.RegisterPresenter;
import app.ui.click.RegisterActionClickListener;
import app.ui.click.RegisterNavClickListener;
import app.util2.EditTextHelper;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

@SuppressLint("NonConstantResourceId")
public class RegisterActivity extends BaseActivity2 implements ErrorView {

    public static final int statusFlag = 0;
    /**
     * Empty until showNetworkError stores a key; each later call replaces the previous one.
     */
    public String smsKey = "";


    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.goLoginText)
    public AppCompatTextView goLoginText;

    @BindView(R.id.rt_timer)
    public RxCountDownTextView mRtTimer;


    @BindView(R.id.backText)
    public AppCompatTextView backText;
    @BindView(R.id.phoneNumber)
    public AppCompatEditText phoneNumber;
    @BindView(R.id.delPhone)
    public AppCompatImageView delPhone;
    @BindView(R.id.code)
    public AppCompatEditText codeEditText;
    @BindView(R.id.delCode)
    public AppCompatImageView delCode;

    @BindView(R.id.passwordEditText)
    public AppCompatEditText passwordEditText;
    @BindView(R.id.delPassword)
    public AppCompatImageView delPassword;

    @BindView(R.id.passwordVisibility)
    public AppCompatToggleButton passwordVisibility;

    @BindView(R.id.submitTextView)
    public RTextView submitTextView;


    @BindView(R.id.serviceAgreement)
    public AppCompatTextView serviceAgreement;

    @BindView(R.id.userAgreement)
    public AppCompatTextView userAgreement;

    @BindView(R.id.privacyAgreement)
    public AppCompatTextView privacyAgreement;

    @BindView(R.id.checkbox)
    public AppCompatCheckBox checkbox;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        userAgreement.setOnClickListener(new RegisterNavClickListener(this, 0));
        // The int picks the action within each listener class. Here RegisterNavClickListener uses
        // 0 and 1, and RegisterActionClickListener uses 1 to 3, plus 0 on backText in initView.
        serviceAgreement.setOnClickListener(new RegisterActionClickListener(this, 1));
        privacyAgreement.setOnClickListener(new RegisterNavClickListener(this, 1));

        goLoginText.setOnClickListener(new RegisterActionClickListener(this, 2));
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text that StringUtils.isMobileNumber accepts reaches the timer. Anything
                // else, such as a half-typed number, resets the timer's phone to an empty string,
                // so after any edit the timer holds either the current valid number or nothing.
                if (StringUtils.isMobileNumber(s.toString())) {
                    mRtTimer.setPhone(s.toString());
                } else {
                    mRtTimer.setPhone("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        MineMultiListener listener = new MineMultiListener(this);
        // The listener is written directly into the timer's countDownState field rather than set
        // through a method.
        mRtTimer.countDownState.startListener = listener;

        submitTextView.setOnClickListener(new RegisterActionClickListener(this, 3));
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, true);
        setToolbar(mainToolbar, "");
        StatusBarUtils.applyToolbar(this, mainToolbar);


        // The back link is wired here in initView, not in initListener, with action 0.
        backText.setOnClickListener(new RegisterActionClickListener(this, 0));
        EditTextHelper.bindClearButton(phoneNumber, delPhone);
        EditTextHelper.bindClearButton(passwordEditText, delPassword);
        EditTextHelper.bindClearButton(codeEditText, delCode);
        // Links passwordVisibility to passwordEditText through EditTextHelper.
        EditTextHelper.bindPasswordToggle(passwordEditText, passwordVisibility);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_register;
    }

    /**
     * Shows a fixed toast and then closes the screen through App.instance2.
     */
    @Override
    public void showServerError(String errorMsg) {
        ToastUtils.show("注册成功");

        App.instance2.finish(getActivity());
    }
    /**
     * Stores the value it receives as smsKey, then shows a fixed toast.
     */
    @Override
    public void showNetworkError(String smsKey) {
        this.smsKey = smsKey;
        ToastUtils.show("短信验证请求已经发送");
    }

    @Override
    public void onReturn() {
        finish();
    }
}
