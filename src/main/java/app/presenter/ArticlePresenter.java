/*
 * Presenter for an article screen. Each method asks the model for one request, passes the
 * Observable through an ObserverWrapper built from the presenter's lifecycle provider, and
 * subscribes an observer that turns the reply into ArticleView calls. A BaseBean reply counts as
 * good only when its code is "0", and observer failures reach showError with their message. Two
 * methods hand the reply to the separate LoginCallback and LogoutRequestCallback classes instead
 * of inline observers.
 */
package app.presenter;

import com.lanrafen.gwo.bean.ArticleBean;
import com.lanrafen.gwo.bean.ArticleCommentBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;

import java.util.ArrayList;
import java.util.List;

import app.api2.ArticleApi;
import app.api2.ArticleView;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;

public class ArticlePresenter extends BasePresenter<ArticleView, ArticleApi> {
    @Override
    public BaseModel createModel() {
        // The model is written fully qualified as app.api3.ArticleApi because the imported
        // ArticleApi is app.api2's. Every method casts getModel() to the app.api2 type, so this
        // model must implement it or the cast throws ClassCastException.
        return new app.api3.ArticleApi();
    }

    public void loadArticles(int page, int pageSize) {
        // Fetches one page of article comments; page and pageSize go to the model unchanged.
        Observable<BaseBean<List<ArticleCommentBean>>> observable = ((ArticleApi) getModel()).getArticleComments(page, pageSize);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<List<ArticleCommentBean>>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseBean<List<ArticleCommentBean>> bean) {
                        // A "0" code shows the list with the requested page. Any other code shows
                        // an empty list with page - 1, so a failed request for page 3 reports page
                        // 2, the page before the one asked for.
                        if (bean.getCode().equals("0"))
                            ((ArticleView) ArticlePresenter.this.getView()).showArticleComments(bean.getResult(), page);
                        else
                           ((ArticleView) ArticlePresenter.this.getView()).showArticleComments(new ArrayList<>(), page - 1);
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((ArticleView) ArticlePresenter.this.getView()).showError(why);
                    }
                });
    }

    public void rateArticle(int userId, int doctorId, int score) {
        // userId, doctorId and score go to reportArticle in that order.
        Observable<BaseBean<String>> observable =
                ((ArticleApi) getModel()).reportArticle(userId, doctorId, score);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        // On success only onLoadEnd is called, and the result is not read.
                        if (bean.getCode().equals("0"))
                            ((ArticleView) ArticlePresenter.this.getView()).onLoadEnd();
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((ArticleView) ArticlePresenter.this.getView()).showError(why);
                    }
                });
    }

    public void likeArticle(int userId, int doctorId) {
        // Both ids go to getArticle.
        Observable<BaseBean<ArticleBean>> observable = ((ArticleApi) getModel()).getArticle(userId, doctorId);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<ArticleBean>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<ArticleBean> bean) {
                        // On code "0" the view first receives an ArticleLikeEvent built from the
                        // reply's like value and then the article itself, in that order. Other
                        // codes are dropped.
                        if (bean.getCode().equals("0")) {
                            ArticleLikeEvent event = new ArticleLikeEvent(bean.getLike());
                            ((ArticleView) ArticlePresenter.this.getView()).onArticleLiked(event);
                            ((ArticleView) ArticlePresenter.this.getView()).showArticle(bean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((ArticleView) ArticlePresenter.this.getView()).showError(why);
                    }
                });
    }

    /**
     * Looks up the logged-in user, whose id, name and head image go with a comment.
     */
    public void loadUser(String userId) {
        ((ArticleApi) getModel()).getUser(userId)
                .compose(new ObserverWrapper<>(this.getLifecycle()))
                .subscribe(new LoginCallback(this, getView()));
    }

    /**
     * Counts one more read of the article through ArticleApi.likeArticle.
     */
    public void addReadCount(int articleId) {
        ((ArticleApi) getModel()).likeArticle(articleId)
                .compose(new ObserverWrapper<>(this.getLifecycle()))
                .subscribe(new LogoutRequestCallback(this, getView()));
    }

    /**
     * The six values go to publishArticleComment in this order; a "0" code calls onArticleRefresh.
     */
    public void publishComment(String comment, String authorId, String authorName, int replyId, int articleId, String headImg) {
        Observable<BaseBean<String>> observable =
                ((ArticleApi) getModel()).publishArticleComment(comment, authorId, authorName, replyId, articleId, headImg);

        observable
                .compose(new ObserverWrapper<>(this.getLifecycle()))
                .subscribe(new BaseObserver<BaseBean<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        if (bean.getCode().equals("0"))
                            ((ArticleView) ArticlePresenter.this.getView()).onArticleRefresh();
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((ArticleView) ArticlePresenter.this.getView()).showError(why);
                    }
                });
    }

}
