package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseApi;
import xb.g_2;

public interface AccountApi extends BaseApi {

    g_2<BaseBean<String>> sendVerifyCode(
            String phone);

    /**
     * Same signature as UserApi.loginByPassword: the user name, then the password, both Strings.
     */
    g_2<BaseBean<UserBean>> loginByPassword(
            String user_name,
            String password);
}
