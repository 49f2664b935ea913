package app.presenter;

import app.api2.GenericView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * On code "0" the sent code (the envelope's smscode) goes to the GenericView's showToast; other
 * codes make no view call.
 */
public class VerifyCodeCallback extends BaseObserver {
    public final AccountPresenter presenter;

    public VerifyCodeCallback(AccountPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((GenericView) presenter.getView()).showToast(bean.getSmsCode());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((GenericView) presenter.getView()).showError(s);
    }
}
