package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.AuthTokenBean;
import app.api2.AuthView;
import mvp.BaseView;

/**
 * There is no code check here: every successful response reaches onVerifyTokenLoaded as a whole
 * AuthTokenBean, not as getResult().
 */
public class AuthTokenCallback extends BaseObserver {

    public final CategoryPresenter2 presenter;

    public AuthTokenCallback(CategoryPresenter2 categoryPresenter2, BaseView view) {
        super(view);
        presenter = categoryPresenter2;
    }

    @Override
    public void onSuccess(Object object) {
        AuthTokenBean result = (AuthTokenBean) object;
        AuthView view = (AuthView) presenter.view();
        view.onVerifyTokenLoaded(result);
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        AuthView view = (AuthView) presenter.view();
        view.showError(errorMsg);
    }

}
