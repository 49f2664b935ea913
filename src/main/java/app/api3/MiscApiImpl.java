/*
 * Adapts VersionService onto two clients. Version, verification and payment calls go through
 * TokenApiClient. login goes through GeneralApiClient with a fixed external auth host. Results are
 * returned as the clients produce them, and getWxPayParams and login come back unwrapped rather
 * than inside BaseBean.
 */
package app.api3;

import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VersionBean;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import java.util.List;
import java.util.Map;

import app.api.GeneralApiClient;
import app.api.TokenApiClient;
import app.api2.VersionService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class MiscApiImpl extends BaseApi implements VersionService {
    public MiscApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<VersionBean>>> getVersionList() {
        return TokenApiClient.getInstance().getVersion();
    }
    @Override
    public Observable<BaseBean<String>> submitVerifyCode(String appToken, int status, String fileUrl) {
        // A fixed 1 is placed between status and fileUrl in the call to updateCustAuth.
        return TokenApiClient.getInstance().updateCustAuth(appToken, status,1, fileUrl);
    }
    @Override
    public Observable<AuthTokenBean> login(Map<String, String> stringStringMap) {
        // The caller's map is passed along untouched as the request parameters for the fixed host.
        return GeneralApiClient.getInstance().login("https://cloudauth.aliyuncs.com", stringStringMap);
    }
    @Override
    public Observable<WXOrderPayParams> getWxPayParams(String appToken) {
        return TokenApiClient.getInstance().getOrderPayParams(appToken);
    }
}
