/*
 * Declares the article screen's model calls. Each returns an RxJava Observable of a BaseBean
 * envelope, whose payload is an article, a comment list, a user or a plain String. The interface
 * sets no order between calls, so a caller subscribes to each one on its own.
 */
package app.api2;

import com.lanrafen.gwo.bean.ArticleBean;
import com.lanrafen.gwo.bean.ArticleCommentBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface ArticleApi extends BaseModel {
    Observable<BaseBean<ArticleBean>> getArticle(int groupId,
                                          int pageNo);

    Observable<BaseBean<List<ArticleCommentBean>>> getArticleComments(int type,
                                                               int pageNo);

    /**
     * Takes the commenter's name, phone and content, then integer rootId and type, and a String
     * templateId. The BaseBean payload is a plain String rather than a parsed bean.
     */
    Observable<BaseBean<String>> publishArticleComment(String name,
                                                String phone,
                                                String content,
                                                int rootId,
                                                int type,
                                                String templateId);

    Observable<BaseBean<UserBean>> getUser(String templateId);

    Observable<BaseBean<String>> likeArticle(int groupId);


    /**
     * The content argument is an int here, unlike the String content of publishArticleComment, so
     * callers pass a numeric value.
     */
    Observable<BaseBean<String>> reportArticle(int content,
                                        int commentId,
                                        int type);
}
