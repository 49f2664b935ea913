/*
 * Declares two RxJava requests, each emitting a BaseBean envelope: one carries a String, the other
 * a UserBean looked up by mobile.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

public interface AccountService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<String>> registerAccount(String date, String departmentId, String doctorId, String page, String take_method, String take_method1, int status, String scene);
    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String mobile);
}
