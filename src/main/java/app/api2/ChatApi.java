/*
 * Declares a chat send request whose Observable uses the BaseChatBean envelope rather than
 * BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ChatApi extends BaseApi {

    Observable<BaseChatBean<String>> sendChatMessage(
            String username,
            String type,
            String msg,
            String uid,
            int rid);
}
