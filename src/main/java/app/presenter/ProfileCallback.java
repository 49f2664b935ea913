/*
 * Handles a user info request made for a ConsultPresenter2: only a "0" reply reaches the view, as
 * getResult() cast to UserBean for showUserInfo; failures show their message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import app.api2.HomeView;
import mvp.BaseView;

public class ProfileCallback extends BaseObserver {

    public final ConsultPresenter2 presenter;

    public ProfileCallback(ConsultPresenter2 consultPresenter2, BaseView view) {
        super(view);
        presenter = consultPresenter2;
    }

    @Override
    public void onSuccess(Object object) {
        // The reply must be a BaseBean whose code is not null, since equals is called on it.
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            HomeView view = (HomeView) presenter.view();
            view.showUserInfo((UserBean) result.getResult());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        HomeView view = (HomeView) presenter.view();
        view.showError(errorMsg);
    }

}
