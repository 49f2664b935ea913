/*
 * Video screen model calls: the user, the video, a comment page, a count, a comment publish and a
 * rating. Each is an Observable of a BaseBean. The count, publish and rating calls carry String
 * payloads.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface VideoApi extends BaseModel {
    Observable<BaseBean<UserBean>> getVideoUser(String templateId);

    Observable<BaseBean<VideoBean>> getVideo(int groupId,
                                      int pageNo);

    Observable<BaseBean<List<VideoCommentBean>>> getVideoComments(int type,
                                                           int pageNo);

    /**
     * The count is keyed only by type and comes back as a String.
     */
    Observable<BaseBean<String>> getVideoCount(int type);

    /**
     * Takes the same argument list as ArticleApi.publishArticleComment: name, phone, content,
     * rootId, type and templateId.
     */
    Observable<BaseBean<String>> publishVideoComment(String name,
                                              String phone,
                                              String content,
                                              int rootId,
                                              int type,
                                              String templateId);

    /**
     * The rating takes three ints: videoId, memberId and score.
     */
    Observable<BaseBean<String>> submitVideoRating(int videoId,
                                            int memberId,
                                            int score);
}
