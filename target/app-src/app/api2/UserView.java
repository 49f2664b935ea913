package app.api2;

import com.lanrafen.gwo.bean.UserBean;

public interface UserView extends mvp.BaseView {

    /**
     * 用户信息
     * @param bean
     */
    void showUserInfo(UserBean bean);

    void showMessage(String msg);

    /**
     * Separate from showUserInfo, so an update result can be told apart from a fetch.
     */
    void showUpdatedUser(UserBean userBean);

    void onRequestFailed(String msg);

}
