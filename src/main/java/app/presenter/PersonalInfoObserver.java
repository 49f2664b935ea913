/*
 * Routes the reply of a personal-information update to the view, which is read from the presenter
 * when the reply arrives and cast to UserView.
 */
package app.presenter;

import app.api2.UserView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Personal-information update: on code "0" the updated user goes to showUpdatedUser. Other codes,
 * and transport errors, go to showError.
 */
public class PersonalInfoObserver extends BaseObserver {

    public final UserPresenter2 presenter;

    public PersonalInfoObserver(UserPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The reply must be a BaseBean. Its code is a string compared with equals, and any value
        // other than "0" shows the server's message instead of the user.
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((UserView) presenter.getView()).showUpdatedUser((UserBean) bean.getResult());
        } else {
            ((UserView) presenter.getView()).showError(bean.getMsg());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((UserView) presenter.getView()).showError(s);
    }
}
