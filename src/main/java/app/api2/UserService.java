/*
 * Declares three requests, updateUserProfile among them, that each emit a UserBean inside
 * BaseBean, so an update yields a UserBean rather than a String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

public interface UserService extends mvp.BaseApi {

    io.reactivex.Observable<BaseBean<UserBean>> loginWithPassword(String password, String along);

    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String password);

    io.reactivex.Observable<BaseBean<UserBean>> updateUserProfile(int along, String city, String s, String gender, String area);
}
