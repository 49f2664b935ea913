package app.api2;

import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;

import java.util.Map;

public interface AuthService extends mvp.BaseApi {

    /**
     * Returns AuthTokenBean directly, without the BaseBean wrapper that submitVerifyCode uses.
     */
    xb.g_2<AuthTokenBean> login(Map<String, String> params);

    xb.g_2<BaseBean<String>> submitVerifyCode(String oldPassword, int newPassword, String confirmPassword);
}
