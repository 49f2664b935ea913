/*
 * Adapts SysMessageService onto TokenApiClient and keeps no state of its own. The system-message
 * calls return BaseBean lists. The chat call returns a BaseChatBean list from a fixed absolute
 * URL.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.SysMessageService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class MessageApiImpl extends BaseApi implements SysMessageService {
    public MessageApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<SysMessageBean>>> getSysMessageList(int userId) {
        return TokenApiClient.getInstance().getNotices(userId);
    }

    @Override
    public Observable<BaseBean<List<SysMessageBean>>> getSysMessageUnread(int userId) {
        // This call is identical to getSysMessageList's: both send getNotices(userId), so the two
        // methods get the same response from the client.
        return TokenApiClient.getInstance().getNotices(userId);
    }

    @Override
    public Observable<BaseChatBean<List<ChatMessageBean>>> getChatMessages(String token) {
        // This uses the same URL as HomeApiImpl.getChatMessages.
        return TokenApiClient.getInstance().getChatMessages("https://chat.app.example/api/Message/get_no_read_message", token);
    }
}
