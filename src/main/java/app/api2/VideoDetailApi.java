/*
 * Declares video detail requests: the video, a user by String id, liking a comment, a status
 * lookup, paged comments and posting a comment. Each result is an Observable over BaseBean, and
 * three of them carry only a String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface VideoDetailApi extends BaseApi {

    Observable<BaseBean<VideoBean>> loadVideoDetail(
            int keyword,
            int currentPage);

    Observable<BaseBean<UserBean>> getUserInfo(
            String userId);

    Observable<BaseBean<String>> likeVideoComment(
            int position,
            int publishResourceGoods,
            int num);

    Observable<BaseBean<String>> getVideoStatus(
            int id);

    Observable<BaseBean<List<VideoCommentBean>>> loadComments(
            int id,
            int page);

    /**
     * Parameters match ItemManageApi.postItemComment in order and type: content, uid, token, id,
     * type and address.
     */
    Observable<BaseBean<String>> postComment(
            String content,
            String uid,
            String token,
            int id,
            int type,
            String address);
}
