package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.api2.LoginApi;
import app.base.BaseApi;
import xb.g_2;

public class UserCodeApiImpl extends BaseApi implements LoginApi {
    public UserCodeApiImpl() {
        super(1);
    }

    @Override
    public g_2<BaseBean<String>> sendSmsCode(String phone) {
        return TokenApiClient.getInstance().sendSmsCode(phone);
    }

    /**
     * Makes the same loginOrRegister call as UserAuthApiImpl.registerUser, but the fifth position
     * carries avatar instead of userName.
     */
    @Override
    public g_2<BaseBean<UserBean>> loginByCode(int type, String userName, String password, String code, String avatar) {
        return TokenApiClient.getInstance().loginOrRegister(type, userName, password, code, avatar);
    }

    /**
     * Uses getUserByToken, a different client call from the getUserInfo used elsewhere for
     * appToken lookups.
     */
    @Override
    public g_2<BaseBean<UserBean>> loadUserByToken(String appToken) {
        return TokenApiClient.getInstance().getUserByToken(appToken);
    }
}
