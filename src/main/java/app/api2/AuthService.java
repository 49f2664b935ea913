/*
 * Declares auth requests: login takes a string-to-string map and emits a bare AuthTokenBean, while
 * submitVerifyCode emits a String inside BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;

import java.util.Map;

public interface AuthService extends mvp.BaseApi {

    io.reactivex.Observable<AuthTokenBean> login(Map<String, String> params);

    io.reactivex.Observable<BaseBean<String>> submitVerifyCode(String oldPassword, int newPassword, String confirmPassword);
}
