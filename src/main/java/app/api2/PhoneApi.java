/*
 * Declares one request that binds a phone using a token and code, yielding a BaseBean String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface PhoneApi extends BaseApi {

    Observable<BaseBean<String>> bindPhone(
            String phone,
            String token,
            String code);
}
