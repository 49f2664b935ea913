/*
 * Password-recovery screen that collects a phone number, a verification code and a new password,
 * and hands work to a RetrievePasswordPresenter through the RetrievePasswordView callbacks.
 * initView sets up the toolbar, the back action, and the clear and visibility buttons of the
 * fields. initListener passes each edit of the phone field to the countdown widget, and hands the
 * activity to the countdown and submit listeners. The presenter side reports back through
 * setPhone, onResetSuccess and onReturn.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.ruffian.library.widget.RTextView;

import app.client.core.mvp.contract.RetrievePasswordView;
import app.client.core.mvp.presenter.RetrievePasswordPresenter;
import app.client.core.ui.mine.SubmitClickListener;
import app.client.core.ui.mine.BackClickListener;
import app.client.core.ui.mine.CountdownClickListener;

import library.core.common.ViewUtil;
import library.core.common.base.BaseActivity;
import mvp.BasePresenter;
import library.core.common.util.PhoneValidator;
import toast.ToastUtils;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

/**
 * <p>描述：密码找回</p>
 */
@SuppressLint({"NonConstantResourceId"})
public class RetrievePasswordActivity extends BaseActivity implements RetrievePasswordView {

    // Written only through setPhone, so it can differ from the phone field's text; it starts empty
    // until that callback runs.
    public String phone = "";

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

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

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_retrieve_password;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RetrievePasswordPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Runs on every edit, so the countdown widget always holds either a full valid number or
        // nothing.
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is checked, not just the changed range; a partly typed
                // number fails, so the widget gets "" until the input passes PhoneValidator.
                if (PhoneValidator.isPhoneNumber(s.toString())){
                    mRtTimer.setPhone(s.toString());
                }else {
                    mRtTimer.setPhone("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //获取验证码倒计时
        mRtTimer.setOnCountDownClickListener(new CountdownClickListener(this));

        //提交
        submitTextView.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void initView() {
        // Immersive mode is set first, and fitToolbar then adjusts the toolbar for that mode.
        ViewUtil.immersive(this, true);
        setToolbar(mainToolbar, "");
        backText.setOnClickListener(new BackClickListener(this));

        ViewUtil.fitToolbar(this, mainToolbar);
        // Each field gets its own delete icon; the password field also gets the toggle that shows
        // or hides its text.
        ViewUtil.bindClearButton(phoneNumber, delPhone);
        ViewUtil.bindClearButton(passwordEditText, delPassword);
        ViewUtil.bindClearButton(codeEditText, delCode);
        ViewUtil.bindPasswordToggle(passwordEditText, passwordVisibility);
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void onResetSuccess(String msg) {
        // The toast uses fixed text and a duration argument of 0. The screen is then closed
        // through App.instance rather than finish().
        ToastUtils.show("密码重置成功",0);
        App.instance.finishActivity(getActivity());
    }

    @Override
    public void onReturn() {
        // Closes with finish() directly, unlike the success path.
        this.finish();
    }
}
