package app.api2;

import com.lanrafen.gwo.bean.UserBean;

public interface UserProfileView extends mvp.BaseView {
    void showUserInfo(UserBean bean);
    void showUserMessage(String msg);
    void showUserLoading();
    /**
     * Update and logout results are separate String callbacks, told apart only by method.
     */
    void showUpdateResult(String result);

    void showLogoutResult(String result);
}
