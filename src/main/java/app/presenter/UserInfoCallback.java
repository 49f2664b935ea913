/*
 * Observer that a DoctorListPresenter owns for a user request. A "0" code passes the UserBean
 * result to UserCenterView.showUser, other codes are dropped, and failures go to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api2.UserCenterView;
import mvp.BaseView;
import observer.BaseObserver;

public class UserInfoCallback extends BaseObserver {
    public final DoctorListPresenter presenter;

    public UserInfoCallback(DoctorListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean<UserBean> baseBean = (BaseBean<UserBean>) result;

        if (baseBean.getCode().equals("0"))
            ((UserCenterView) this.presenter.getView()).showUser(baseBean.getResult());
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
