package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

/**
 * Every call here resolves to a single UserBean inside BaseBean.
 */
public interface UserService extends mvp.BaseApi {

    xb.g_2<BaseBean<UserBean>> loginWithPassword(String password, String along);

    xb.g_2<BaseBean<UserBean>> getUserInfo(String password);

    xb.g_2<BaseBean<UserBean>> updateUserProfile(int along, String city, String s, String gender, String area);
}
