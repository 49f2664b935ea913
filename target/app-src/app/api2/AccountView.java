package app.api2;

import com.lanrafen.gwo.bean.UserBean;

public interface AccountView extends mvp.BaseView {

    /**
     * 用户信息
     * @param userBean
     */
    void showUserInfo(UserBean userBean);

    /**
     * Takes no arguments; the loading state carries no message.
     */
    void showAccountLoading();

    void showAccountMessage(String msg);
}
