package app.api2;

import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseView;

/**
 * Login results and user-info results both arrive as a UserBean, through separate callbacks.
 */
public interface UserView2 extends BaseView {

    void showUserInfo(UserBean userBean);

    void showMessage(String resultMsg);

    void showLoginUser(UserBean userBean);
}
