package app.api2;

import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatTimeBean;

import java.util.List;

public interface ChatMessageView extends mvp.BaseView {
    void showChatLiveInfo(ChatLiveInfo liveInfo);
    /**
     * The int beside the history is named loginResult here, where ChatView passes page.
     */
    void showChatHistory(List<ChatHistory> history, int loginResult);
    void showChatTimes(List<ChatTimeBean> times);
    void showChatMessage(String message);
    void showChatMessages(List<ChatMessageBean> list);
}
