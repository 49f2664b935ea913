package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

/**
 * These requests return BaseChatLiveBean or BaseChatBean envelopes, not the BaseBean used by most
 * other APIs here.
 */
public interface LiveApi extends BaseApi {

    g_2<BaseChatLiveBean<String>> createLive(
            String roomId,
            String introduction,
            String thumb,
            String liveId,
            int liveType,
            String userId,
            String title);

    g_2<BaseChatBean<List<LiveAttentionListBean>>> loadLiveAttentionList(
            int pageIndex);

    /**
     * userId is an int here, but createLive takes userId as a String.
     */
    g_2<BaseChatLiveBean<String>> loadLiveInfo(
            String roomId,
            int userId);
}
