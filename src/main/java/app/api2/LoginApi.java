/*
 * Declares login requests: sending an SMS code to a phone, logging in with a code, loading a user
 * by token and updating profile fields. Every call but sendSmsCode yields a UserBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface LoginApi extends BaseApi {

    Observable<BaseBean<String>> sendSmsCode(
            String phone);

    /**
     * The int type comes first, ahead of the phone, code, device id and source strings.
     */
    Observable<BaseBean<UserBean>> loginByCode(
            int type,
            String phone,
            String code,
            String deviceId,
            String source);

    Observable<BaseBean<UserBean>> loadUserByToken(
            String weixinRefreshToken);

    /**
     * Saves the profile fields of user id; age is sent as a String.
     */
    Observable<BaseBean<UserBean>> updateUserInfo(
            int id,
            String name,
            String age,
            String sex,
            String headImg);
}
