package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseApi;
import xb.g_2;

public interface LoginApi extends BaseApi {

    g_2<BaseBean<String>> sendSmsCode(
            String phone);

    /**
     * Only type is an int. phone, code, deviceId and source are all Strings, so keep their order.
     */
    g_2<BaseBean<UserBean>> loginByCode(
            int type,
            String phone,
            String code,
            String deviceId,
            String source);

    g_2<BaseBean<UserBean>> loadUserByToken(
            String weixinRefreshToken);
}
