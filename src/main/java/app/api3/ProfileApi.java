/*
 * Handles account registration and user lookup, each as a single forward to TokenApiClient.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.api2.AccountService;
import app.base.BaseProxy;

public class ProfileApi extends BaseProxy implements AccountService {
    public ProfileApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> registerAccount(final String headImage, final String nickName, final String comment, final String realName, final String address, final String cureDrug, final int cid, final String phone) {
        // The eight arguments go to insertPost in declaration order, with the int cid seventh and
        // phone last. Most are Strings, so reordering parameters here would shift values between
        // fields without a compile error.
        return TokenApiClient.getInstance().insertPost(headImage, nickName, comment, realName, address, cureDrug, cid, phone);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(final String iCid) {
        return TokenApiClient.getInstance().getCustById(iCid);
    }
}
