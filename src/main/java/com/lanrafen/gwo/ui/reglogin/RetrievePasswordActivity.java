/*
 * Screen for resetting a password. It inflates activity_mine_retrieve_password, styles the status
 * bar and toolbar, and wires clear buttons and a password-visibility toggle to the three inputs.
 * Text in the phone field is checked on every change and passed to the countdown timer only when
 * it passes the mobile-number test. Clicks on the back text and on the submit text go to the same
 * listener class, told apart by an integer. As a MessageView, the activity gets two callbacks: one
 * stores a string, and the other ends the screen.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;
import app.handlers.MultiTargetListener;
import app.ui.click.RetrievePasswordClickListener;
import app.api2.MessageView;
import app.presenter.SettingsPresenter2;
import app.util2.EditTextHelper;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import mvp.BasePresenter;

import java.util.Objects;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

/**
 * 找回密码
 */
@SuppressLint("NonConstantResourceId")
public class RetrievePasswordActivity extends BaseActivity2 implements MessageView {
    public static final int DEFAULT_STATE = 0;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public RxCountDownTextView mRtTimer;
    @BindView
    public AppCompatTextView backText;
    @BindView
    public AppCompatEditText phoneNumber;
    @BindView
    public AppCompatImageView delPhone;
    @BindView
    public AppCompatEditText codeEditText;
    @BindView
    public AppCompatImageView delCode;
    @BindView
    public AppCompatEditText passwordEditText;
    @BindView
    public AppCompatImageView delPassword;
    @BindView
    public AppCompatToggleButton passwordVisibility;
    @BindView
    public RTextView submitTextView;

    /**
     * Holds the last string delivered through showMessage, and is an empty string until then.
     */
    public String pendingToken = "";

    @Override
    public BasePresenter createPresenter() {
        return new SettingsPresenter2();
    }


    @Override
    public void initListener() {
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so a number that stops being valid (for example, when a
                // digit is deleted) at once resets the timer's phone to an empty string.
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
        // Registers a MultiTargetListener built on this activity as the countdown's start
        // listener.
        mRtTimer.countDownState.startListener = new MultiTargetListener(this);
        // Argument 1 marks the submit action, while the back text in initView uses 0 with the same
        // listener class.
        submitTextView.setOnClickListener(new RetrievePasswordClickListener(this, 1));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_retrieve_password;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, true);
        // An empty title string, so the toolbar shows no title text.
        setToolbar(mainToolbar, "");
        backText.setOnClickListener(new RetrievePasswordClickListener(this, 0));
        StatusBarUtils.fitToolbar(this, mainToolbar); //状态栏
        // Each input is paired with its delete icon, and the password field also gets the
        // visibility toggle below.
        EditTextHelper.bindClearButton(phoneNumber, delPhone); //清除框
        EditTextHelper.bindClearButton(passwordEditText, delPassword); //清除框
        EditTextHelper.bindClearButton(codeEditText, delCode); //清除框
        EditTextHelper.bindPasswordToggle(passwordEditText, passwordVisibility); //密码可见状态
    }

    @Override
    public void onReturn() {
        finish();
    }

    @Override
    public void showMessageError(String s) {
        // Whatever s holds, a fixed reset-success toast is shown and s itself is not used.
        ToastUtils.show("密码重置成功");
        App app = App.instance;
        Activity activity = getActivity();
        // Throws NullPointerException before finish if App.instance is null, so in that case the
        // activity stays open.
        Objects.requireNonNull(app);
        activity.finish();
    }

    @Override
    public void showMessage(String s) {
        // Overwrites any earlier value, so only the latest string is kept.
        pendingToken = s;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
