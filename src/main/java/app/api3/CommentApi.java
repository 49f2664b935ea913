/*
 * Backs the comment service with one forwarding call per method to the TokenApiClient singleton.
 * getCommentList is the only method that adds a value of its own.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class CommentApi extends BaseProxy implements app.api2.CommentService {
    public CommentApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> publishPost(final String headImage, final String nickName, final String comment, final int cid, final int tid, final String realName, final String cureDrug) {
        return TokenApiClient.getInstance().insertComment(headImage, nickName, comment, cid, tid, realName, cureDrug);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<CommentBean>>> getCommentList(final int offset, final int currentPage) {
        // The middle argument is fixed at 40 and callers cannot change it. For example,
        // getCommentList(0, 2) becomes getCommentsByReplyGroup(0, 40, 2).
        return TokenApiClient.getInstance().getCommentsByReplyGroup(offset, 40, currentPage);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> likePost(final String iCid) {
        // Delegates to deletePost with iCid; the reply is a BaseBean<String>.
        return TokenApiClient.getInstance().deletePost(iCid);
    }

        @Override
    public io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(final String pData) {
        // Same getCustById lookup as ArticleApi.getUser and the other user lookups here; pData is
        // passed as the id.
        return TokenApiClient.getInstance().getCustById(pData);
    }

        @Override
    public io.reactivex.Observable<BaseBean<PostBean>> getPostDetail(final int id) {
        return TokenApiClient.getInstance().getPostById(id);
    }
}
