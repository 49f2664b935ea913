/*
 * Pages and submits comments through TokenApiClient, adding only a fixed 40 to the paging call.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class CommentListApi extends BaseProxy implements app.api2.CommentListService {
    public CommentListApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<CommentBean>>> getCommentPage(final int postId, final int page) {
        // Inserts the fixed 40 between the two arguments, so getCommentPage(7, 3) calls
        // getCommentsByAuthor(7, 40, 3).
        return TokenApiClient.getInstance().getCommentsByAuthor(postId, 40, page);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> submitComment(final String iCid, final String content) {
        // iCid and content are passed to deleteComment in that order.
        return TokenApiClient.getInstance().deleteComment(iCid, content);
    }
}
