/*
 * Declares one request emitting a BaseBean-wrapped UserVideoBean for an int argument.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserVideoBean;

public interface UserVideoService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<UserVideoBean>> getUserVideo(int cityCode);
}
