package app.api2;

import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VersionBean;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import java.util.List;
import java.util.Map;

public interface VersionService extends mvp.BaseApi {
    xb.g_2<BaseBean<List<VersionBean>>> getVersionList();
    /**
     * Same login and submitVerifyCode signatures as AuthService, returning the same types.
     */
    xb.g_2<AuthTokenBean> login(Map<String, String> params);
    xb.g_2<BaseBean<String>> submitVerifyCode(String oldPassword, int newPassword, String confirmPassword);
    /**
     * Returns WXOrderPayParams directly, without a BaseBean wrapper.
     */
    xb.g_2<WXOrderPayParams> getWxPayParams(String payMethod);
}
