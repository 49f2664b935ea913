/*
 * Carries out user account operations, each as a single forward to TokenApiClient that returns a
 * BaseBean<UserBean>.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class UserApi extends BaseProxy implements app.api2.UserService {
    public UserApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> loginWithPassword(final String phone, final String code) {
        // phone and code are passed to updateCustHeadimg in that order.
        return TokenApiClient.getInstance().updateCustHeadimg(phone, code);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(final String userId) {
        return TokenApiClient.getInstance().getCustById(userId);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> updateUserProfile(final int userId, final String username, final String nickname, final String mobile, final String qqOpenid) {
        // The int userId and four Strings are forwarded to updateUserInfo in declaration order.
        return TokenApiClient.getInstance().updateUserInfo(userId, username, nickname, mobile, qqOpenid);
    }
}
