/*
 * Handles clicks on the verification-code login screen by kind. Kind 0 opens article 37, kind 1
 * returns to password login and closes this screen, and any other kind requests an SMS code. The
 * request goes through the presenter's LoginApi model, SmsCodeCallback handles its result, and a
 * 60-second countdown runs on rt_timer2.
 */
package app.ui.click;

import android.view.View;

import app.api2.LoginApi;
import app.presenter.ProfilePresenter2;
import app.presenter.SmsCodeCallback;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;
import com.lanrafen.gwo.ui.reglogin.LoginVerificationActivity;

import transformer.ObserverWrapper;

import ui.widget.CodeCountdownTimer;

import toast.ToastUtils;

/**
 * 跳转到登陆页面的相关点击
 */
public final class LoginCodeRequestClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginVerificationActivity activity;

    public LoginCodeRequestClickListener(LoginVerificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    final public void onClick(View v) {
        switch (kind) {
            case 0:
                App.instance2.openArticleInfo(activity.getActivity(), 37);
                break;
            case 1:
                {
                    App.instance2.openActivityByClass(activity.getActivity(), LoginActivity.class);
                    activity.getActivity().finish();
                    break;
                }
            default:
                {
                    String phone = activity.phoneEditText.getText().toString().trim();
                    // Only the length of the trimmed text is checked: "12345" is rejected, while
                    // any 11 or more characters, digits or not, are sent.
                    if (phone.length() < 11) {
                        ToastUtils.show("手机号格式不正确!");
                    } else {
                        ProfilePresenter2 presenter = (ProfilePresenter2) activity.presenter;
                        io.reactivex.Observable observable = ((LoginApi) presenter.getModel()).sendSmsCode(phone);
                        lifecycle.LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                        observable.compose(new ObserverWrapper(lifecycle)).subscribe(new SmsCodeCallback(presenter, presenter.getView()));
                        ToastUtils.show("短信验证请求已经发送");
                        // The timer starts right after subscribing, without waiting for the
                        // callback; 60000 ms in 1000 ms steps gives 60 ticks.
                        CodeCountdownTimer timer = new CodeCountdownTimer(activity.rt_timer2, 60000L, 1000L);
                        timer.start();
                    }
                }
        }

    }



}
