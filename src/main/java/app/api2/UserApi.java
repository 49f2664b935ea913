/*
 * Declares password login and registration; both yield a UserBean, and registration takes an int
 * role before the phone, password, code and name.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface UserApi extends BaseApi {

    Observable<BaseBean<UserBean>> loginByPassword(
            String user_name,
            String password);

    Observable<BaseBean<UserBean>> registerUser(
            int role,
            String phone,
            String password,
            String code,
            String name);
}
