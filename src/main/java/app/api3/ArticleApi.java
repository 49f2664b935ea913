/*
 * Implements the article service with one forwarding call per method to the TokenApiClient
 * singleton. Arguments go through unchanged and in the same order, and the client's Observable is
 * returned as is. No fields or state are kept, so the methods can be called in any order.
 */
package app.api3;

import com.lanrafen.gwo.bean.ArticleBean;
import com.lanrafen.gwo.bean.ArticleCommentBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class ArticleApi extends BaseProxy implements app.api2.ArticleApi {
    public ArticleApi() {
        super(1);
    }

    /**
     * offset is forwarded with no bounds check, so a negative or out-of-range value reaches the
     * client unchanged.
     */
    @Override
    public io.reactivex.Observable<BaseBean<List<ArticleCommentBean>>> getArticleComments(final int articleId, final int offset) {
        return TokenApiClient.getInstance().getArticleComments(articleId, offset);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> publishArticleComment(final String headImage, final String nickName, final String comment, final int articleId, final int type, final String realName) {
        // The six values go to insertArticleComment in declaration order; the reply is a
        // BaseBean<String>, not the created comment.
        return TokenApiClient.getInstance().insertArticleComment(headImage, nickName, comment, articleId, type, realName);
    }

    @Override
    public io.reactivex.Observable<BaseBean<ArticleBean>> getArticle(final int aid, final int type) {
        return TokenApiClient.getInstance().getArticleById(aid, type);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> getUser(final String iUserId) {
        return TokenApiClient.getInstance().getCustById(iUserId);
    }

    /**
     * Delegates to the client's updateArticleView with just the article id.
     */
    @Override
    public io.reactivex.Observable<BaseBean<String>> likeArticle(final int articleId) {
        return TokenApiClient.getInstance().updateArticleView(articleId);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> reportArticle(final int iAid, final int type, final int iUserId) {
        // Delegates to updateArticleLike, passing iAid, type and iUserId in that order.
        return TokenApiClient.getInstance().updateArticleLike(iAid, type, iUserId);
    }
}
