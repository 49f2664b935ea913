/*
 * Sends one chat message by forwarding content, typeId, both tokens and contentType to
 * TokenApiClient, together with a fixed absolute endpoint URL, and returns the client's
 * BaseChatBean Observable unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseChatBean;

import app.api.TokenApiClient;
import app.api2.ChatApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class InformApiImpl extends BaseApi implements ChatApi {
    public InformApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseChatBean<String>> sendChatMessage(String content, String typeId, String appToken, String token, int contentType) {
        return TokenApiClient.getInstance().sendChatMessage("https://mall.app.example/api/app/Inform/add", content,typeId,appToken, token, contentType);
    }
}
