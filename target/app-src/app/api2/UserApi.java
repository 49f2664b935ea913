package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseApi;
import xb.g_2;

public interface UserApi extends BaseApi {

    g_2<BaseBean<UserBean>> loginByPassword(
            String user_name,
            String password);

    /**
     * role is an int and the rest are Strings. Phone, password and code share a type, so argument
     * order matters.
     */
    g_2<BaseBean<UserBean>> registerUser(
            int role,
            String phone,
            String password,
            String code,
            String name);
}
