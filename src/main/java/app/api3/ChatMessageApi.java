/*
 * Chat-message counterpart of ChatApi. getChatTimes and getChatLiveInfo delegate the same way. The
 * history, paged-history and unread-message calls pass their own fixed URL strings to the shared
 * TokenApiClient methods. Each method is one stateless forwarding call.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatTimeBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class ChatMessageApi extends BaseProxy implements app.api2.ChatMessageService {
    public ChatMessageApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseChatBean<List<ChatTimeBean>>> getChatTimes(final String sessionToken) {
        return TokenApiClient.getInstance().getChatTimes(sessionToken);
    }

        @Override
    public io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistory(final String timeFrom, final String to) {
        // Shares fetchHistoryBetween with ChatApi.getChatHistory, and only the fixed URL string
        // differs, so a change to that client method affects both classes.
        return TokenApiClient.getInstance().fetchHistoryBetween("https://im.example/api/User/read_message", timeFrom, to);
    }

        @Override
    public io.reactivex.Observable<BaseChatLiveBean<ChatLiveInfo>> getChatLiveInfo(final int id) {
        return TokenApiClient.getInstance().getChannelById(id);
    }

        @Override
    public io.reactivex.Observable<BaseChatBean<List<ChatMessageBean>>> getChatMessages(final String userId) {
        // userId is forwarded unchanged after the fixed URL string; the list comes wrapped in
        // BaseChatBean rather than BaseBean.
        return TokenApiClient.getInstance().getChatMessages("https://im.example/api/Message/get_no_read_message", userId);
    }

        @Override
    public io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistoryPage(final int timeFrom, final String to) {
        // timeFrom stays an int and to a String when forwarded, matching
        // ChatApi.getChatHistoryPage apart from the URL string.
        return TokenApiClient.getInstance().getChatHistoryPage("https://im.example/api/Message/get_user_all_history_message", timeFrom, to);
    }
}
