/*
 * Declares post and comment requests, each emitting a BaseBean envelope around a String, a
 * CommentBean list, a UserBean or a PostBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface CommentService extends mvp.BaseApi {


    /**
     * status and name are both int and sit next to each other, so passing them in swapped order
     * still compiles; check argument order against this list.
     */
    io.reactivex.Observable<BaseBean<String>> publishPost(String type, String pageIndex, String pageSize, int status, int name, String loginUserId, String minUpdateTime);

    io.reactivex.Observable<BaseBean<List<CommentBean>>> getCommentList(int tag_id, int page);

    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String user_id);

    io.reactivex.Observable<BaseBean<PostBean>> getPostDetail(int id);

    io.reactivex.Observable<BaseBean<String>> likePost(String token);
}
