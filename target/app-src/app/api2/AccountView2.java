package app.api2;

import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseView;

public interface AccountView2 extends BaseView {

    void showAccountInfo(UserBean user);

    void showAccountError(String message);

    /**
     * The SMS-sent notice takes a String; login results arrive separately as a UserBean.
     */
    void showSmsSent(String badgeName);

    void showLoginResult(UserBean body);
}
