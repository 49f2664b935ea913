/*
 * Runs a phone-and-SMS-code login screen. initView fills the phone field from the launching
 * intent's "phone" extra and sets up the toolbar, status bar and clear button, while initListener
 * hands clicks to two listener classes that each receive this activity and an int choosing the
 * action. Results arrive through the AccountView2 callbacks, driven by the ProfilePresenter2 from
 * createPresenter: showSmsSent keeps the returned key in smsKey, and showAccountError shows a
 * toast. showAccountInfo saves the login locally, fills in and uploads an incomplete profile when
 * needed, posts three events and closes the screen.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.api2.AccountView2;
import app.api2.LoginApi;
import app.base.BaseActivity2;
import app.camera.RxUtils;
import app.click.TextPrinter;
import app.presenter.ProfilePresenter2;
import app.presenter.UserInfoCallback3;
import app.ui.click.LoginCodeRequestClickListener;
import app.ui.click.LoginVerificationClickListener;
import app.util2.EditTextHelper;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import toast.ToastUtils;

import event.EventPoster;

import java.io.PrintStream;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

import ui.widget.AppUtils;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class LoginVerificationActivity extends BaseActivity2 implements AccountView2 {

    public static final int defaultFlag = 0;
    /**
     * Starts as an empty string and then holds the last key passed to showSmsSent.
     */
    public String smsKey = "";
    /**
     * Null when the intent carries no "phone" extra; initView copies it into phoneEditText only
     * when it is non-empty.
     */
    public String phone;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.goLoginText)
    public AppCompatTextView goLoginText;

    @BindView(R.id.phoneEditText)
    public AppCompatEditText phoneEditText;

    @BindView(R.id.loginButton)
    public RTextView loginButton;

    @BindView(R.id.rt_timer)
    public RxCountDownTextView mRtTimer;

    @BindView(R.id.delPhone)
    public AppCompatImageView delPhone;

    /**
     * Bound to the view with id code, so the id and the field name differ.
     */
    @BindView(R.id.code)
    public AppCompatEditText codeEditText;

    @BindView(R.id.loginByPassword)
    public AppCompatTextView loginByPassword;

    /**
     * A plain text view shown in place of the mRtTimer countdown: initView makes this one visible
     * and hides the countdown, and its clicks go to LoginCodeRequestClickListener with selector 2.
     */
    @BindView(R.id.rt_timer2)
    public AppCompatTextView rt_timer2;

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
        // showAccountInfo casts presenter back to ProfilePresenter2 and its model to LoginApi, so
        // another presenter type here would fail that cast at runtime.
        return new ProfilePresenter2();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // The int given to each listener picks its action, and one class serves several views:
        // LoginVerificationClickListener takes 0 to 3 and LoginCodeRequestClickListener takes 0 to
        // 2 in this method, so moving a number to another view changes what that view does.
        userAgreement.setOnClickListener(new LoginVerificationClickListener(this, 0));
        serviceAgreement.setOnClickListener(new LoginCodeRequestClickListener(this, 0));
        privacyAgreement.setOnClickListener(new LoginVerificationClickListener(this, 1));

        goLoginText.setOnClickListener(new LoginCodeRequestClickListener(this, 1));
        loginButton.setOnClickListener(new LoginVerificationClickListener(this, 2));

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        rt_timer2.setOnClickListener(new LoginCodeRequestClickListener(this, 2));

        loginByPassword.setOnClickListener(new LoginVerificationClickListener(this, 3));
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, and the empty-or-null check keeps
        // both null and "" out of the field.
        phone = getIntent().getStringExtra("phone");
        if (!StringUtils.isEmptyOrNullString(phone)) {
            phoneEditText.setText(phone);
        }

        // Only one of the two timer views is shown at a time, and this screen starts with the
        // plain text view.
        rt_timer2.setVisibility(View.VISIBLE);
        mRtTimer.setVisibility(View.GONE);

        PrintStream out = System.out;
        // Writes the phone value and a fixed label to standard output through TextPrinter, using a
        // new StringBuilder each time.
        TextPrinter.appendAndPrint(new StringBuilder(), phone, "我是电话号", out);
        StatusBarUtils2.setLightStatusBar(this, true);
        setToolbar(mainToolbar, "");
        StatusBarUtils.applyToolbar(this, mainToolbar);

        // Ties delPhone to phoneEditText through EditTextHelper.
        EditTextHelper.bindClearButton(phoneEditText, delPhone);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_login_verification;
    }


    @Override
    public void showLoginResult(UserBean userBean) {
    }

    /**
     * Both branches end by posting the same events and finishing, so this screen closes once
     * account info arrives; the incomplete-profile branch also starts RegStepOneActivity before
     * that.
     */
    @Override
    public void showAccountInfo(UserBean userBean) {
        // Falls back to a fixed token string when the bean's token is empty, so saveLoginInfo is
        // never handed an empty token from this method.
        String token = "";
        if (StringUtils.isEmpty(userBean.getToken())) {
            token = "YOUR_DEFAULT_TOKEN";
        } else {
            token = userBean.getToken();
        }

        if (AppUtils.hasCompleteProfile(userBean)) {
            // The numeric id and the isTag and isAuth values are stored as strings through
            // String.valueOf; for example, an id of 42 is saved as "42".
            App.instance2.saveLoginInfo(token, String.valueOf(userBean.getId()), String.valueOf(userBean.getIsTag()),
                    String.valueOf(userBean.getIsAuth()),userBean.getCustomId(),userBean.getPhone(),userBean.getName(), userBean.getHeadImg());
        } else {
            // Defaults go into this same bean before anything is saved, so the name and head image
            // stored locally match the ones uploaded below.
            AppUtils.fillDefaultProfile(userBean);
            App.instance2.saveLoginInfo(token, String.valueOf(userBean.getId()), String.valueOf(userBean.getIsTag()),
                    String.valueOf(userBean.getIsAuth()),userBean.getCustomId(),userBean.getPhone(),userBean.getName(), userBean.getHeadImg());

            // Upload the completed profile to the server
            ProfilePresenter2 profilePresenter = (ProfilePresenter2) presenter;
            // The presenter's model is cast to LoginApi, and the request carries the id, name,
            // age, sex and head image from the filled bean.
            Observable<BaseBean<UserBean>> observable = ((LoginApi) profilePresenter.getModel()).updateUserInfo(userBean.getId(),
                    userBean.getName(), userBean.getAge(), userBean.getSex(), userBean.getHeadImg());
            // RxUtils.bind ties the request to the presenter's view, and UserInfoCallback3 handles
            // the result with the presenter and its context.
            RxUtils.bind(profilePresenter.getView(), observable).subscribe(new UserInfoCallback3(profilePresenter, profilePresenter.getContext()));
            // A first login with an incomplete profile goes on to the new-user profile steps.
            App.instance2.openActivityByClass(getActivity(), RegStepOneActivity.class);
        }
        // These three event codes go out in this order on both branches, after the login has been
        // saved.
        EventPoster.getInstance().post(2002);
        EventPoster.getInstance().post(2001);
        EventPoster.getInstance().post(2008);
        // Closes through App.instance2 rather than finish(); in the incomplete case
        // RegStepOneActivity has already been started.
        App.instance2.finish(getActivity());
    }

    @Override
    public void showSmsSent(String key) {
        // Overwrites any earlier key, so only the key from the latest code request is kept.
        smsKey = key;
    }

    @Override
    public void showAccountError(String errorMsg) {
        // Appends the server message to a fixed prefix; by Java string concatenation, a null
        // errorMsg appears as "null".
        ToastUtils.show("登录失败，" + errorMsg);
    }
}
