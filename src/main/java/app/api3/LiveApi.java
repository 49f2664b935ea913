/*
 * Looks up a live session by passing a fixed absolute URL string and the caller's userId to
 * TokenApiClient.getChatLive, returning a ChatLive wrapped in BaseChatBean.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class LiveApi extends BaseProxy implements app.api2.ChatLiveApi {
    public LiveApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseChatBean<ChatLive>> getChatLive(final int userId) {
        return TokenApiClient.getInstance().getChatLive("http://live-server.example/api/Live/get_live", userId);
    }
}
