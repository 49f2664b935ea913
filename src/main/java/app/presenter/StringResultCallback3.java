/*
 * Forwards a string result reply for a CategoryPresenter2, whose createModel makes an AuthApi, to
 * the view. onError passes its message to showError unchanged.
 */
package app.presenter;

import app.api2.AuthView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * The presenter's view must implement AuthView. Only code "0" reaches onVerifyResultSubmitted, with the
 * result cast to String.
 */
public class StringResultCallback3 extends BaseObserver {

    public final CategoryPresenter2 presenter;

    public StringResultCallback3(CategoryPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((AuthView) presenter.getView()).onVerifyResultSubmitted((String) baseBean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((AuthView) presenter.getView()).showError(s);
    }
}
