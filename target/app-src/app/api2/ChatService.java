package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatTimeBean;

import java.util.List;

/**
 * Wrappers differ by call: BaseChatBean for lists, BaseChatLiveBean for live info.
 */
public interface ChatService extends mvp.BaseApi {
    xb.g_2<BaseChatBean<List<ChatTimeBean>>> getChatTimes(String cityName);
    xb.g_2<BaseChatBean<List<ChatHistory>>> getChatHistory(String cityName, String fromUserId);
    xb.g_2<od.h0_2> getChatSession();
    xb.g_2<BaseChatLiveBean<ChatLiveInfo>> getChatLiveInfo(int startPage);
    /**
     * Paged counterpart of getChatHistory, taking an int page and a user id.
     */
    xb.g_2<BaseChatBean<List<ChatHistory>>> getChatHistoryPage(int startPage, String toUserId);
}
