/*
 * Handles clicks on the password-recovery screen. Action 0 returns; any other action validates the
 * form and submits a recovery request. The phone, code and new password must all be non-empty, and
 * the code must match the activity's pendingToken; otherwise a toast reports the problem. A valid
 * form goes through the presenter's VerifyCodeApi model, is composed with an ObserverWrapper built
 * from the presenter's lifecycle provider, and a TokenCallback receives the result.
 */
package app.ui.click;

import android.text.TextUtils;
import android.view.View;

import com.lanrafen.gwo.ui.reglogin.RetrievePasswordActivity;

import java.util.Objects;

import app.api2.VerifyCodeApi;
import app.presenter.SettingsPresenter2;
import app.presenter.TokenCallback;
import app.util2.StringUtils;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;
import toast.ToastUtils;
import transformer.ObserverWrapper;

public final class RetrievePasswordClickListener implements View.OnClickListener {
    public final int action;
    public final RetrievePasswordActivity activity;

    public RetrievePasswordClickListener(RetrievePasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: activity.onReturn(); break;
            default:
                // 找回密码点击事件
                String phone = Objects.requireNonNull(activity.phoneNumber.getText()).toString();
                String code = Objects.requireNonNull(activity.codeEditText.getText()).toString();
                String pwd = Objects.requireNonNull(activity.passwordEditText.getText()).toString();
                String msg;
                if(TextUtils.isEmpty(phone) || StringUtils.isEmpty(code) || StringUtils.isEmpty(pwd)) {
                    msg = "请输入所有的信息！";
                } else if(!code.equals(activity.pendingToken)) {
                    msg = "输入验证码有误！";
                } else {
                    // 向服务器发送找回密码的请求
                    SettingsPresenter2 presenter = (SettingsPresenter2) activity.presenter;
                    String phoneText = activity.phoneNumber.getText().toString();
                    Observable request = ((VerifyCodeApi) presenter.getModel()).submitVerifyCode(pwd, phoneText);
                    LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                    request.compose(new ObserverWrapper(lifecycle)).subscribe(new TokenCallback(presenter, presenter.getView()));
                    // The early return means no toast is shown once the request has been sent.
                    return;
                }
                ToastUtils.show(msg);
                break;
        }
    }
}
