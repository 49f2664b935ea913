/*
 * Declares two parameterless requests, each an RxJava Observable of BaseChatBean wrapping a
 * ChatLive list.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ChatLiveApi2 extends BaseApi {

    Observable<BaseChatBean<List<ChatLive>>> loadChatLives();

    Observable<BaseChatBean<List<ChatLive>>> loadRecentChatLives();
}
