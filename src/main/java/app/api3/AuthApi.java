/*
 * Splits authentication across two clients: login goes to GeneralApiClient with a fixed base URL
 * string and the caller's map, while verification goes to TokenApiClient.
 */
package app.api3;

import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;

import java.util.Map;

import app.api.GeneralApiClient;
import app.api.TokenApiClient;
import app.api2.AuthService;
import app.base.BaseProxy;

public class AuthApi extends BaseProxy implements AuthService {
    public AuthApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<AuthTokenBean> login(final Map<String, String> map) {
        return GeneralApiClient.getInstance().login("https://cloudauth.aliyuncs.com", map);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> submitVerifyCode(final String phone, final int code, final String name) {
        // The third argument to updateCustAuth is fixed at 1; phone, code and name fill the other
        // slots in order.
        return TokenApiClient.getInstance().updateCustAuth(phone, code, 1, name);
    }
}
