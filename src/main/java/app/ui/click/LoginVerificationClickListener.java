/*
 * Handles clicks on the verification-code login screen by kind. Kinds 0 and 1 open articles 67 and
 * 7, kind 2 logs in with the SMS code, and any other kind switches to password login carrying the
 * typed phone. Login needs the agreement checkbox, a non-empty trimmed phone and code, and a code
 * equal to activity.smsKey. Only then is loadUserByToken called on the presenter's LoginApi model,
 * with BindCustomerCallback handling the result.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.api2.LoginApi;
import app.presenter.BindCustomerCallback;
import app.presenter.ProfilePresenter2;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;
import com.lanrafen.gwo.ui.reglogin.LoginVerificationActivity;

import transformer.ObserverWrapper;

import app.util2.StringUtils;

import toast.ToastUtils;

/**
 * 点击相关处理
 */
public final class LoginVerificationClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginVerificationActivity activity;

    public LoginVerificationClickListener(LoginVerificationActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;

    }

    @Override
    final public void onClick(View v) {

        switch (kind) {
            case 0:
                App.instance2.openArticleInfo(activity.getActivity(), 67);
                break;
            case 1:
                App.instance2.openArticleInfo(activity.getActivity(), 7);
                break;
            case 2:
                // 校验验证码后登录
                if (activity.checkbox.isChecked()) {
                    App.instance2.hideKeyboard(activity.getActivity());
                    // The phone is trimmed but the code is not, so a code with a trailing space
                    // will not equal smsKey.
                    String phone = activity.phoneEditText.getText().toString().trim();
                    String code = activity.codeEditText.getText().toString();
                    String message;
                    if (!TextUtils.isEmpty(phone) && !StringUtils.isEmpty(code)) {
                        // The code is compared on the device against smsKey, so a wrong code never
                        // reaches the model.
                        if (code.equals(activity.smsKey)) {
                            ProfilePresenter2 presenter = (ProfilePresenter2) activity.presenter;
                            io.reactivex.Observable observable = ((LoginApi) presenter.getModel()).loadUserByToken(phone);
                            lifecycle.LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                            observable.compose(new ObserverWrapper(lifecycle)).subscribe(new BindCustomerCallback(presenter, presenter.getView()));
                            // Returning skips the shared toast below, which shows message only on
                            // the two failure paths.
                            return;
                        }
                        message = "输入验证码有误！";
                    } else {
                        message = "请输入所有的信息！";
                    }
                    ToastUtils.show(message);
                } else {
                    ToastUtils.show("请您阅读协议并勾选同意");
                }
                break;
            default:
                {
                    // The untrimmed phone goes back as the "phone" extra, mirroring
                    // LoginClickListener, and this screen is then finished.
                    String phone = activity.phoneEditText.getText().toString();
                    Activity current = activity.getActivity();
                    Intent intent = new Intent(current, LoginActivity.class);
                    intent.putExtra("phone", phone);
                    current.startActivity(intent);
                    activity.getActivity().finish();
                    break;
                }
        }

    }



}
