/*
 * Binds a phone for PhoneApi by forwarding userId, type and phone, in that order, to
 * updateCustRpwd and returning its observable unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;

import app.api.TokenApiClient;
import app.api2.PhoneApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class SignService extends BaseService implements PhoneApi {

    public SignService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> bindPhone(String userId, String type, String phone) {
        return TokenApiClient.getInstance().updateCustRpwd(userId, type, phone);
    }

}
