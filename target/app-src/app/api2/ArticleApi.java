package app.api2;

import com.lanrafen.gwo.bean.ArticleBean;
import com.lanrafen.gwo.bean.ArticleCommentBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

/**
 * Comment calls key on type; only getArticle and likeArticle take groupId.
 */
public interface ArticleApi extends BaseModel {
    g_2<BaseBean<ArticleBean>> getArticle(int groupId,
                                          int pageNo);

    g_2<BaseBean<List<ArticleCommentBean>>> getArticleComments(int type,
                                                               int pageNo);

    /**
     * name, phone and content are all Strings, and rootId and type are both ints, so argument
     * order is not type-checked.
     */
    g_2<BaseBean<String>> publishArticleComment(String name,
                                                String phone,
                                                String content,
                                                int rootId,
                                                int type,
                                                String templateId);

    /**
     * templateId is a String here.
     */
    g_2<BaseBean<UserBean>> getUser(String templateId);

    g_2<BaseBean<String>> likeArticle(int groupId);


    /**
     * content is an int here, unlike the String content in publishArticleComment.
     */
    g_2<BaseBean<String>> reportArticle(int content,
                                        int commentId,
                                        int type);
}
