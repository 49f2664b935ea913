package app.api2;

import com.lanrafen.gwo.bean.UserBean;

public interface AccountView extends mvp.BaseView {

    /**
     * 用户信息
     * @param userBean
     */
    void showUserInfo(UserBean userBean);

    /**
     * Takes no arguments; publishing carries no message.
     */
    void onPostPublished();

    void onImageUploaded(String msg);
}
