/*
 * Handles video detail, rating and comment calls, each forwarded to one TokenApiClient method with
 * arguments in declaration order. getVideoUser shares getCustById with the other user lookups
 * here.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class VideoCommentApi extends BaseProxy implements app.api2.VideoApi {
    public VideoCommentApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> getVideoUser(final String iUserId) {
        return TokenApiClient.getInstance().getCustById(iUserId);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> submitVideoRating(final int iUserId, final int courseId, final int score) {
        // iUserId, courseId and score go to updateVideoLike in that order.
        return TokenApiClient.getInstance().updateVideoLike(iUserId, courseId, score);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> getVideoCount(final int iUserId) {
        // Delegates to updateVideoView with iUserId; the reply is a BaseBean<String>.
        return TokenApiClient.getInstance().updateVideoView(iUserId);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<VideoCommentBean>>> getVideoComments(final int videoId, final int offset) {
        // offset is forwarded with no bounds check, as in ArticleApi.getArticleComments.
        return TokenApiClient.getInstance().getVideoComments(videoId, offset);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> publishVideoComment(final String headImage, final String nickName, final String comment, final int vid, final int type, final String realName) {
        // Argument order matches ArticleApi.publishArticleComment, with vid in place of articleId.
        return TokenApiClient.getInstance().insertVideoComment(headImage, nickName, comment, vid, type, realName);
    }

    @Override
    public io.reactivex.Observable<BaseBean<VideoBean>> getVideo(final int vid, final int type) {
        // vid and type go to getVideoById unchanged.
        return TokenApiClient.getInstance().getVideoById(vid, type);
    }
}
