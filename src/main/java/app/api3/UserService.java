/*
 * Implements AccountApi: register forwards phone and code to registerCust, and sendVerifyCode
 * forwards a phone to getCode, the same client call ContentService.getVerifyCode makes.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.api2.AccountApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class UserService extends BaseService implements AccountApi {

    public UserService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<UserBean>> register(String phone, String code) {
        return TokenApiClient.getInstance().registerCust(phone, code);
    }

    @Override
    public Observable<BaseBean<String>> sendVerifyCode(String phone) {
        return TokenApiClient.getInstance().getCode(phone);
    }
}
