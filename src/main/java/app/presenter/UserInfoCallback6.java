/*
 * Shows user details for a SubmitPresenter. On code "0" the result, cast to UserBean, goes to the
 * view's showUserInfo, and other codes leave the view unchanged. onError forwards its message to
 * showError, and the view must implement UserProfileView.
 */
package app.presenter;

import app.api2.UserProfileView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import mvp.BaseView;
import observer.BaseObserver;

public class UserInfoCallback6 extends BaseObserver {

    public final SubmitPresenter presenter;

    public UserInfoCallback6(SubmitPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((UserProfileView) presenter.getView()).showUserInfo((UserBean) baseBean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((UserProfileView) presenter.getView()).showError(s);
    }
}
