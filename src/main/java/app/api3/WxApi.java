/*
 * Reads and writes user profiles through TokenApiClient and fetches a session body from a fixed
 * URL string.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.api2.UserProfileService;
import app.base.BaseProxy;

public class WxApi extends BaseProxy implements UserProfileService {
    public WxApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(final String iCid) {
        return TokenApiClient.getInstance().getCustById(iCid);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> updateUserAccount(final String userId, final String username, final String mobile, final String sex, final String qqOpenid, final String wxOpenid, final String city, final int gender) {
        // Eight values go to insertItem in declaration order. sex is a String and gender an int,
        // and both are sent.
        return TokenApiClient.getInstance().insertItem(userId, username, mobile, sex, qqOpenid, wxOpenid, city, gender);
    }

        @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> getUserSession() {
        // Same fixed URL string and client call as ChatApi.getChatSession, returning a raw okhttp3
        // ResponseBody for the caller to parse.
        return TokenApiClient.getInstance().getLiveStatus("https://wxapp.example/qiniu/examples/upload_tokens.php/");
    }
}
