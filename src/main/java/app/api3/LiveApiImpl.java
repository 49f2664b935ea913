/*
 * Adapts LiveApi onto TokenApiClient. Each method supplies an absolute endpoint URL ahead of the
 * caller's arguments. The first two methods return BaseChatLiveBean results and the attention list
 * returns BaseChatBean. loadLiveInfo goes to a token-building endpoint on a separate host, not the
 * live host the other two methods use.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.LiveApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class LiveApiImpl extends BaseApi implements LiveApi {
    public LiveApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseChatLiveBean<String>> createLive(String userName, String token, String cover, String name, int appToken, String liveTimeStart, String liveTimeEnd) {
        // appToken is an int on this path, not a String. All seven caller values follow the URL in
        // declaration order.
        return TokenApiClient.getInstance().createLiveChannel("https://live.app.example/api/Live/add", userName,token,cover,name, appToken,liveTimeStart,liveTimeEnd);
    }

    @Override
    public Observable<BaseChatLiveBean<String>> loadLiveInfo(String channelName, int id) {
        // channelName and id are forwarded to the token endpoint without changes.
        return TokenApiClient.getInstance().getLiveChannel("https://token.app.example/agora/sample/RtcTokenBuilderSample.php", channelName, id);
    }

    @Override
    public Observable<BaseChatBean<List<LiveAttentionListBean>>> loadLiveAttentionList(int appToken) {
        return TokenApiClient.getInstance().getLiveAttentionList("https://live.app.example/api/Live/get_live_group_user", appToken);
    }
}
