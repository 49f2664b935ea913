package app.api2;

import com.lanrafen.gwo.bean.ArticleBean;
import com.lanrafen.gwo.bean.ArticleCommentBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;

import java.util.List;

import mvp.BaseView;

/**
 * Besides the data callbacks, implementers must handle refresh, like events, and separate load
 * start and load end calls.
 */
public interface ArticleView extends BaseView {
    void showArticle(ArticleBean articleBean);

    void showArticleComments(List<ArticleCommentBean> articleCommentBeans, int page);

    void onArticleRefresh();

    void onArticleLiked(ArticleLikeEvent articleLikeEvent);

    void showUser(UserBean result);

    void onLoadStart();
    void onLoadEnd();
}
