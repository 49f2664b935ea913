/*
 * Observer that a UserPresenter owns for a user-info request. Code "0" shows the user, "-1" shows
 * the server message, other codes are ignored, and failures go to showMessage rather than
 * showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api2.UserView2;
import mvp.BaseView;
import observer.BaseObserver;

public class UserCallback extends BaseObserver {
    public final UserPresenter presenter;

    public UserCallback(UserPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean<UserBean> bean = (BaseBean<UserBean>) result;
        if (bean.getCode().equals("0")){
            // When the reply carries a customer id object, its id is copied into the UserBean
            // before showUserInfo, so the view receives it already set.
            if(bean.getCustomerId()!=null)
                bean.getResult().setCustomId(bean.getCustomerId().getCustomerId());
            ((UserView2) presenter.getView()).showUserInfo(bean.getResult());
        }
        else if (bean.getCode().equals("-1"))
            ((UserView2) presenter.getView()).showMessage(bean.getMsg());
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        ((UserView2) presenter.getView()).showMessage(why);
    }
}
