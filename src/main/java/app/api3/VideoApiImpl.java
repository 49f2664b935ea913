/*
 * Adapts VideoService onto the Xy-prefixed video calls of TokenApiClient. Detail, like, view and
 * comment submission all go through those calls. getVideoComments and getUserInfo are shared with
 * VideoDetailApiImpl, which uses the unprefixed video calls for its other operations. Each method
 * returns the client's Observable as it is.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.VideoService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class VideoApiImpl extends BaseApi implements VideoService {
    public VideoApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<VideoBean>> getVideoDetail(int videoId, int userId) {
        return TokenApiClient.getInstance().getXyVideoById(videoId, userId);
    }
    @Override
    public Observable<BaseBean<UserBean>> getUserInfo(String appToken) {
        return TokenApiClient.getInstance().getCustById(appToken);
    }
    @Override
    public Observable<BaseBean<String>> likeVideo(int videoId, int userId, int status) {
        // videoId, userId and status keep their order in the call to updateXyVideoLike.
        return TokenApiClient.getInstance().updateXyVideoLike(videoId, userId, status);
    }
    @Override
    public Observable<BaseBean<String>> collectVideo(int videoId) {
        // Only the video id is sent, and it goes to updateXyVideoView.
        return TokenApiClient.getInstance().updateXyVideoView(videoId);
    }
    @Override
    public Observable<BaseBean<List<VideoCommentBean>>> getVideoComments(int videoId, int page) {
        // page fills the second slot of getVideoComments. VideoDetailApiImpl.loadComments fills
        // the same slot with a value named commentId.
        return TokenApiClient.getInstance().getVideoComments(videoId, page);
    }
    @Override
    public Observable<BaseBean<String>> submitVideoComment(String nickname, String avatar, String content, int videoId, int replyId, String time) {
        // The six arguments go to insertXyVideoComment in declared order, with the reply id placed
        // after the video id.
        return TokenApiClient.getInstance().insertXyVideoComment(nickname, avatar, content, videoId, replyId, time);
    }
}
