/*
 * Adapts VideoDetailApi onto the unprefixed video calls of TokenApiClient. Detail, like, view and
 * comment insertion go there, while getUserInfo and getVideoComments match calls made by
 * VideoApiImpl. Each method returns the client's Observable unchanged and keeps no state. The
 * argument names used here do not always match those of the sibling interface, so the positional
 * mapping in each call is what decides what the server receives.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.VideoDetailApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class VideoDetailApiImpl extends BaseApi implements VideoDetailApi {
    public VideoDetailApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<VideoBean>> loadVideoDetail(int videoId, int token) {
        // The int parameter named token is passed as the second argument of getVideoById.
        return TokenApiClient.getInstance().getVideoById(videoId, token);
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo(String appToken) {
        return TokenApiClient.getInstance().getCustById(appToken);
    }

    @Override
    public Observable<BaseBean<String>> likeVideoComment(int commentId, int accountId, int type) {
        // commentId, accountId and type are forwarded in order to updateVideoLike.
        return TokenApiClient.getInstance().updateVideoLike(commentId, accountId, type);
    }

    @Override
    public Observable<BaseBean<String>> getVideoStatus(int commentId) {
        // The single id is sent to updateVideoView, and that call's BaseBean<String> is returned.
        return TokenApiClient.getInstance().updateVideoView(commentId);
    }

    @Override
    public Observable<BaseBean<List<VideoCommentBean>>> loadComments(int videoId, int commentId) {
        // commentId fills the slot that VideoApiImpl.getVideoComments fills with a page number.
        return TokenApiClient.getInstance().getVideoComments(videoId, commentId);
    }

    @Override
    public Observable<BaseBean<String>> postComment(String avatar, String token, String content, int accountId, int userId, String commentIds) {
        // All six values go to insertVideoComment in declared order, with avatar first and
        // commentIds, a String, last.
        return TokenApiClient.getInstance().insertVideoComment(avatar, token, content, accountId,userId, commentIds);
    }
}
