/*
 * Declares a BaseBean-wrapped VersionBean list request and a bare WXOrderPayParams request,
 * alongside login and submitVerifyCode.
 */
package app.api2;

import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VersionBean;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import java.util.List;
import java.util.Map;

public interface VersionService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<VersionBean>>> getVersionList();
    /**
     * login and submitVerifyCode repeat AuthService's signatures exactly, including the bare
     * AuthTokenBean result outside BaseBean.
     */
    io.reactivex.Observable<AuthTokenBean> login(Map<String, String> params);
    io.reactivex.Observable<BaseBean<String>> submitVerifyCode(String oldPassword, int newPassword, String confirmPassword);
    io.reactivex.Observable<WXOrderPayParams> getWxPayParams(String payMethod);
}
