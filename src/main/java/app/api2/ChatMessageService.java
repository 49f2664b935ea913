/*
 * Declares chat requests as RxJava Observables whose results come wrapped in BaseChatBean, except
 * getChatLiveInfo, which uses the separate BaseChatLiveBean envelope.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatTimeBean;

import java.util.List;

public interface ChatMessageService extends mvp.BaseApi {
    io.reactivex.Observable<BaseChatBean<List<ChatTimeBean>>> getChatTimes(String send_articleId);
    io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistory(String sendUserId, String sendArticleId);
    io.reactivex.Observable<BaseChatLiveBean<ChatLiveInfo>> getChatLiveInfo(int isRead);
    io.reactivex.Observable<BaseChatBean<List<ChatMessageBean>>> getChatMessages(String sendUserId);
    /**
     * Emits the same list type as getChatHistory but takes an int and a String instead of two
     * Strings, so the result type alone does not tell the two calls apart.
     */
    io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistoryPage(int loginResult, String sendDate);
}
