/*
 * Declares two SysMessageBean list requests in BaseBean, each taking one int, and a
 * ChatMessageBean list request in the separate BaseChatBean envelope.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

public interface SysMessageService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<SysMessageBean>>> getSysMessageList(int startTime);
    io.reactivex.Observable<BaseBean<List<SysMessageBean>>> getSysMessageUnread(int finishTime);
    io.reactivex.Observable<BaseChatBean<List<ChatMessageBean>>> getChatMessages(String userId);
}
