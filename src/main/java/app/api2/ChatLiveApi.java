/*
 * A single model call that fetches chat-live data by an int type, wrapped in a BaseChatBean
 * envelope rather than a BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface ChatLiveApi extends BaseModel {
    Observable<BaseChatBean<ChatLive>> getChatLive(int type);
}
