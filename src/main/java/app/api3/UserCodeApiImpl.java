/*
 * Adapts LoginApi onto TokenApiClient: SMS code requests, code login, token lookup and profile
 * updates. loginByCode and updateUserInfo both call TokenApiClient.updateUserInfo. Which
 * server-side overload runs is decided by the argument types each one passes, not by the method
 * name here.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.api2.LoginApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class UserCodeApiImpl extends BaseApi implements LoginApi {
    public UserCodeApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> sendSmsCode(String phone) {
        return TokenApiClient.getInstance().getCode(phone);
    }

    @Override
    public Observable<BaseBean<UserBean>> loginByCode(int type, String userName, String password, String code, String avatar) {
        // The arguments are forwarded in declared order, with avatar in the last slot.
        return TokenApiClient.getInstance().updateUserInfo(type, userName, password, code, avatar);
    }

    @Override
    public Observable<BaseBean<UserBean>> loadUserByToken(String appToken) {
        // The app token is sent through loginByTel.
        return TokenApiClient.getInstance().loginByTel(appToken);
    }

    @Override
    public Observable<BaseBean<UserBean>> updateUserInfo(int id, String name, String age, String sex, String headImg) {
        // id, name, age, sex and headImg are passed in that order. Here the first argument is a
        // user id, whereas loginByCode passes a type in that position.
        return TokenApiClient.getInstance().updateUserInfo(id, name, age, sex, headImg);
    }
}
