/*
 * Declares live-room requests: creating a live and loading live info use the BaseChatLiveBean
 * envelope, while the paged attention list uses BaseChatBean; none of them uses BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface LiveApi extends BaseApi {

    /**
     * Seven positional parameters, six of them Strings, so callers must keep this exact order.
     */
    Observable<BaseChatLiveBean<String>> createLive(
            String roomId,
            String introduction,
            String thumb,
            String liveId,
            int liveType,
            String userId,
            String title);

    Observable<BaseChatBean<List<LiveAttentionListBean>>> loadLiveAttentionList(
            int pageIndex);

    Observable<BaseChatLiveBean<String>> loadLiveInfo(
            String roomId,
            int userId);
}
