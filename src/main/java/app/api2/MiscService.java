/*
 * Declares three requests, each emitting only a String inside BaseBean, that take mixed int and
 * String arguments.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

public interface MiscService extends mvp.BaseApi {

    io.reactivex.Observable<BaseBean<String>> submitRecord(int id, String mobile, String code, String confirmPassword);

    io.reactivex.Observable<BaseBean<String>> updateStatus(int type, String status);

    io.reactivex.Observable<BaseBean<String>> removeItem(String mobile);
}
