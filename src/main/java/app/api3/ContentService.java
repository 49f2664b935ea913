/*
 * Implements VerifyCodeApi by delegating each method to TokenApiClient and returning the client's
 * observable directly, so values and errors reach subscribers exactly as the client emits them.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;

import app.api.TokenApiClient;
import app.api2.VerifyCodeApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class ContentService extends BaseService implements VerifyCodeApi {

    public ContentService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> submitVerifyCode(String page, String userId) {
        // Arguments keep their declared order: page becomes updateCustPwd's first argument and
        // userId its second.
        return TokenApiClient.getInstance().updateCustPwd(page, userId);
    }

    @Override
    public Observable<BaseBean<String>> getVerifyCode(String phone) {
        return TokenApiClient.getInstance().getCode(phone);
    }

}
