/*
 * Declares one request emitting a boxed Integer inside BaseBean for a String token.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

public interface UnreadCountService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<Integer>> getUnreadCount(String token);
}
