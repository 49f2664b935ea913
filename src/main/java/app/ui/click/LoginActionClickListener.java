/*
 * Handles clicks on the password login screen. Kind 0 opens article 37, kind 1 opens registration,
 * and any other kind attempts a password login. That login needs the agreement checkbox ticked and
 * both fields non-empty. It then calls loginByPassword on the presenter's UserApi model and
 * subscribes a UserCallback, wrapped by ObserverWrapper with the presenter's lifecycle provider.
 */
package app.ui.click;

import android.text.TextUtils;
import android.view.View;

import app.api2.UserApi;
import app.presenter.UserCallback;
import app.presenter.UserPresenter;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;
import com.lanrafen.gwo.ui.reglogin.RegisterActivity;


import transformer.ObserverWrapper;

import toast.ToastUtils;

/**
 * 处理登陆注册的相关点击
 */
public final class LoginActionClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginActionClickListener(LoginActivity activity, int kind) {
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
                App.instance2.openActivityByClass(activity.getActivity(), RegisterActivity.class);
                break;
            default:
                // Nothing is read or sent until the agreement box is checked; otherwise only a
                // toast is shown.
                if (activity.checkbox.isChecked()){
                    App.instance2.hideKeyboard(activity.getActivity());
                    String phone = activity.phoneEditText.getText().toString();
                    String password = activity.passwordEditText.getText().toString();
                    // The fields are not trimmed, so a value of only spaces counts as non-empty
                    // and is sent.
                    if (!TextUtils.isEmpty(phone)
                            && !TextUtils.isEmpty(password)) {
                        UserPresenter presenter = (UserPresenter) activity.presenter;
                        io.reactivex.Observable observable = ((UserApi) presenter.getModel()).loginByPassword(phone, password);
                        lifecycle.LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                        // UserCallback, given the presenter and its view, handles the outcome;
                        // this method returns right after subscribing.
                        observable.compose(new ObserverWrapper(lifecycle)).subscribe(new UserCallback(presenter, presenter.getView()));
                    } else {
                        ToastUtils.show("请输入所有的信息！");
                    }
                }else{
                    ToastUtils.show("请您阅读协议并勾选同意");
                }
        }
    }
}
