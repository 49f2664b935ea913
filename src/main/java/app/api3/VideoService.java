/*
 * Implements VideoApi2 by forwarding each of its six methods to one TokenApiClient call, with
 * arguments in declared order and results returned unchanged. loadVideo and loadVideoComments use
 * getShowcustById and getVideoComments, loadUser uses getCustById, and rateVideo, deleteVideo and
 * postVideoComment use updateShowcustLike, updateShowcustView and insertShowcustComment.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.VideoApi2;
import app.base.BaseService;
import io.reactivex.Observable;

public class VideoService extends BaseService implements VideoApi2 {

    public VideoService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<VideoBean>> loadVideo(int categoryId, int page) {
        return TokenApiClient.getInstance().getShowcustById(categoryId, page);
    }

    @Override
    public Observable<BaseBean<UserBean>> loadUser(String userId) {
        return TokenApiClient.getInstance().getCustById(userId);
    }

    @Override
    public Observable<BaseBean<String>> rateVideo(int videoId, int type, int action) {
        return TokenApiClient.getInstance().updateShowcustLike(videoId, type, action);
    }

    @Override
    public Observable<BaseBean<String>> deleteVideo(int videoId) {
        // Only the video id is sent to updateShowcustView; no other value accompanies it.
        return TokenApiClient.getInstance().updateShowcustView(videoId);
    }

    @Override
    public Observable<BaseBean<List<VideoCommentBean>>> loadVideoComments(int videoId, int page) {
        return TokenApiClient.getInstance().getVideoComments(videoId, page);
    }

    @Override
    public Observable<BaseBean<String>> postVideoComment(String sessionId, String content, String imgUrl, int followId, int page, String parentId) {
        // The six comment values go in order: sessionId, content and imgUrl, then followId and
        // page, then parentId.
        return TokenApiClient.getInstance().insertShowcustComment(sessionId, content, imgUrl, followId, page, parentId);
    }

}
