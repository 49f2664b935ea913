/*
 * Handles a reply for a SettingsPresenter2. On code "0" the result, cast to String, goes to the
 * view's showMessageError, and other codes make no call. onError forwards its message to
 * showError, and the view must implement MessageView.
 */
package app.presenter;

import app.api2.MessageView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

public class TokenCallback extends BaseObserver {

    public final SettingsPresenter2 presenter;

    public TokenCallback(SettingsPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((MessageView) presenter.getView()).showMessageError((String) baseBean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((MessageView) presenter.getView()).showError(s);
    }
}
