/*
 * Declares chat requests that reuse ChatMessageService's envelope and element types but take
 * different parameter lists.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatTimeBean;

import java.util.List;

public interface ChatService extends mvp.BaseApi {
    io.reactivex.Observable<BaseChatBean<List<ChatTimeBean>>> getChatTimes(String cityName);
    io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistory(String cityName, String fromUserId);
    /**
     * Returns an unparsed okhttp3 ResponseBody instead of an envelope, so the caller must read and
     * close the body itself.
     */
    io.reactivex.Observable<okhttp3.ResponseBody> getChatSession();
    io.reactivex.Observable<BaseChatLiveBean<ChatLiveInfo>> getChatLiveInfo(int startPage);
    io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistoryPage(int startPage, String toUserId);
}
