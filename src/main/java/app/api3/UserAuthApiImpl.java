/*
 * Adapts UserApi onto TokenApiClient. Password login goes to loginCustomer. Registration goes to
 * the same updateUserInfo method that UserCodeApiImpl uses for code login and profile edits.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.api2.UserApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class UserAuthApiImpl extends BaseApi implements UserApi {
    public UserAuthApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<UserBean>> loginByPassword(String userName, String password) {
        return TokenApiClient.getInstance().loginCustomer(userName, password);
    }

    @Override
    public Observable<BaseBean<UserBean>> registerUser(int type, String s, String password, String code, String userName) {
        // The five arguments are forwarded in declared order, so type, s, password, code and
        // userName map to updateUserInfo's positions one to one.
        return TokenApiClient.getInstance().updateUserInfo(type, s, password, code,userName);
    }
}
