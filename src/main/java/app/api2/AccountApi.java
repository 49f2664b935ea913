/*
 * Declares two account requests as RxJava Observables of BaseBean; the one taking a user name and
 * password yields a UserBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface AccountApi extends BaseApi {

    Observable<BaseBean<String>> sendVerifyCode(
            String phone);

    Observable<BaseBean<UserBean>> register(
            String user_name,
            String password);
}
