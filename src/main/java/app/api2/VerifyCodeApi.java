/*
 * Verification calls that take a url String. One fetches and one submits a code, and both return
 * String payloads.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface VerifyCodeApi extends BaseModel {
    Observable<BaseBean<String>> getVerifyCode(String url);

    Observable<BaseBean<String>> submitVerifyCode(String url,
                                           String code);
}
