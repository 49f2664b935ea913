/*
 * Loads live-channel lists from one fixed endpoint through TokenApiClient.getChatLivesByStatus.
 * The two methods differ only in the status number they send.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ChatLiveApi2;
import app.base.BaseApi;
import io.reactivex.Observable;

public class LiveListApiImpl extends BaseApi implements ChatLiveApi2 {
    public LiveListApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseChatBean<List<ChatLive>>> loadChatLives() {
        // Status 1 is sent here.
        return TokenApiClient.getInstance().getChatLivesByStatus("https://live.app.example/api/Live/get_live_list", 1);
    }

    @Override
    public Observable<BaseChatBean<List<ChatLive>>> loadRecentChatLives() {
        // This call is the same as loadChatLives apart from status 2.
        return TokenApiClient.getInstance().getChatLivesByStatus("https://live.app.example/api/Live/get_live_list", 2);
    }
}
