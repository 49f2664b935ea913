package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

public interface SysMessageService extends mvp.BaseApi {
    xb.g_2<BaseBean<List<SysMessageBean>>> getSysMessageList(int startTime);
    /**
     * Two list calls with the same return type, each taking one int.
     */
    xb.g_2<BaseBean<List<SysMessageBean>>> getSysMessageUnread(int finishTime);
    /**
     * Uses BaseChatBean, unlike the two BaseBean calls above it.
     */
    xb.g_2<BaseChatBean<List<ChatMessageBean>>> getChatMessages(String userId);
}
