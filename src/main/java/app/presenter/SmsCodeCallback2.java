/*
 * Delivers an SMS code reply for a SettingsPresenter2 to the view's showMessage. The text comes
 * from the bean's getSmsCode, not from its result, and errors go to showError unchanged.
 */
package app.presenter;

import app.api2.MessageView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

public class SmsCodeCallback2 extends BaseObserver {

    public final SettingsPresenter2 presenter;

    public SmsCodeCallback2(SettingsPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // The view must implement MessageView. A code other than "0" still calls showMessage,
        // passing an empty string.
        if (baseBean.getCode().equals("0")) {
            ((MessageView) presenter.getView()).showMessage(baseBean.getSmsCode());
        }else {
            ((MessageView) presenter.getView()).showMessage("");
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((MessageView) presenter.getView()).showError(s);
    }
}
