/*
 * Implements the chat service by forwarding to TokenApiClient. Three methods pass a fixed absolute
 * URL string as the first argument, followed by the caller's values. getChatTimes and
 * getChatLiveInfo pass only what the caller gives.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatTimeBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class ChatApi extends BaseProxy implements app.api2.ChatService {
    public ChatApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseChatBean<List<ChatTimeBean>>> getChatTimes(final String sessionToken) {
        return TokenApiClient.getInstance().getChatTimes(sessionToken);
    }

        @Override
    public io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistory(final String timeFrom, final String to) {
        // timeFrom is a String here but an int in getChatHistoryPage; both are forwarded without
        // conversion.
        return TokenApiClient.getInstance().fetchHistoryBetween("https://im.example/api/DocMessage/read", timeFrom, to);
    }

        @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> getChatSession() {
        // Takes no input and returns a raw okhttp3 ResponseBody, so the caller must read and parse
        // the body itself. WxApi.getUserSession makes the same call with the same URL string.
        return TokenApiClient.getInstance().getLiveStatus("https://wxapp.example/qiniu/examples/upload_tokens.php/");
    }

        @Override
    public io.reactivex.Observable<BaseChatLiveBean<ChatLiveInfo>> getChatLiveInfo(final int id) {
        return TokenApiClient.getInstance().getChannelById(id);
    }

        @Override
    public io.reactivex.Observable<BaseChatBean<List<ChatHistory>>> getChatHistoryPage(final int timeFrom, final String to) {
        // Uses the same client method as ChatMessageApi.getChatHistoryPage; only the fixed URL
        // string differs.
        return TokenApiClient.getInstance().getChatHistoryPage("https://im.example/api/DocMessage/get_all_history", timeFrom, to);
    }
}
