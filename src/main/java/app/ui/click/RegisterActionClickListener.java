/*
 * Handles clicks on the registration screen. Each button gets its own listener, chosen by an
 * integer action code. Codes 0 to 2 navigate: back, an article page or the login screen. Any other
 * code validates the form and sends a register request through the activity's presenter.
 * Validation needs the agreement checkbox ticked, all three fields non-empty, and the typed code
 * equal to the activity's stored smsKey; any failure shows a toast instead of sending a request.
 */
package app.ui.click;

import android.text.TextUtils;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;
import com.lanrafen.gwo.ui.reglogin.RegisterActivity;

import java.util.Objects;

import app.api2.AccountApi;
import app.presenter.MessageCallback;
import app.presenter.RegisterPresenter;
import app.util2.StringUtils;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;
import toast.ToastUtils;
import transformer.ObserverWrapper;

public final class RegisterActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so any unknown value falls through to the register branch.
     */
    public final int action;
    public final RegisterActivity activity;

    public RegisterActionClickListener(RegisterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: activity.onReturn(); break;
            case 1: App.navigator.openArticleInfo(activity.getActivity(), 37); break;
            case 2: App.navigator.openActivityByClass(activity.getActivity(), LoginActivity.class); break;
            default: {
                String msg;
                if(activity.checkbox.isChecked()) {
                    // requireNonNull throws NullPointerException if a field returns null text
                    // instead of an empty string.
                    String phone = Objects.requireNonNull(activity.phoneNumber.getText()).toString();
                    String code = Objects.requireNonNull(activity.codeEditText.getText()).toString();
                    String pwd = Objects.requireNonNull(activity.passwordEditText.getText()).toString();
                    if(TextUtils.isEmpty(phone) || StringUtils.isEmpty(code) || StringUtils.isEmpty(pwd)) {
                        msg = "请输入所有的信息！";
                    } else if (!code.equals(activity.smsKey)) {
                        msg = "输入验证码有误！";
                    } else {
                        // 请求服务器
                        RegisterPresenter presenter = (RegisterPresenter) activity.presenter;
                        String phoneText = activity.phoneNumber.getText().toString();
                        Observable request = ((AccountApi) presenter.getModel()).register(phoneText, pwd);
                        LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                        request.compose(new ObserverWrapper(lifecycle)).subscribe(new MessageCallback(presenter, presenter.getView()));
                        // Returning here skips the toast below, and the outcome is left to the
                        // MessageCallback subscriber.
                        return;
                    }
                } else {
                    msg = "请您阅读协议并勾选同意";
                }
                ToastUtils.show(msg);
                break;
            }
        }
    }
}
