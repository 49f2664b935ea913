/*
 * Declares a UserBean request and an account update emitting a String, both in BaseBean, plus
 * getUserSession, which returns a raw okhttp3 ResponseBody.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

public interface UserProfileService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String landSize);
    io.reactivex.Observable<BaseBean<String>> updateUserAccount(String oldPassword, String newPassword, String doctorId, String content, String mobile, String inviteNumber, String userIds, int certificateType);
    io.reactivex.Observable<okhttp3.ResponseBody> getUserSession();
}
