package app.api2;

import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatTimeBean;

import java.util.List;

public interface ChatView extends mvp.BaseView {
    void showChatLiveInfo(ChatLiveInfo liveInfo);
    /**
     * History arrives with its page number, so the view need not track it.
     */
    void showChatHistory(List<ChatHistory> history, int page);
    void showChatError(String msg);
    void showChatTimes(List<ChatTimeBean> list);
    void onChatSent(String message);
    void showChatTip(String tip);
}
