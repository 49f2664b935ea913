/*
 * Presenter that sends item requests through an ItemService model and routes each reply to its
 * ItemManageView. Every method follows one pattern: cast model() to ItemManageApi, ask it for an
 * Observable, compose that with an ObserverWrapper built from the presenter's lifecycle(), and
 * subscribe an anonymous BaseObserver created with the current view(). A reply counts as success
 * only when its code is "0"; on other codes most handlers do nothing, while loadPageList sends an
 * empty list. A failed request always ends in showError with its message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;
import com.lanrafen.gwo.event.AttentionEvent;
import com.lanrafen.gwo.event.FavEvent;
import app.api2.ItemManageApi;
import app.api2.ItemManageView;
import app.api3.ItemService;
import mvp.BaseModel;
import mvp.BasePresenter;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class ArticlePresenter2 extends BasePresenter {

    /**
     * Creates the ItemService model; every request below casts model() to ItemManageApi before
     * calling it.
     */
    @Override
    public BaseModel createModel() {
        return new ItemService();
    }

    /**
     * Sends a vote for item id with like, dislike and isid as given; only a "0" reply calls
     * onVoteSaved, and other codes leave the view untouched.
     */
    public void submitVote(int id, int like, int dislike, int isid) {
        io.reactivex.Observable observable = ((ItemManageApi) model()).submitItemOrder(id, like, dislike, isid);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                    view.onVoteSaved();
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Loads one page of comments for itemId; both success branches call showItemComments, so the
     * view hears back on every reply that arrives.
     */
    public void loadPageList(int page, int itemId) {
        io.reactivex.Observable observable = ((ItemManageApi) model()).loadItemComments(page, itemId);
        // This observer alone in the class is built with false as its second argument.
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view(), false) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                    view.showItemComments((List) result.getResult(), page);
                } else {
                    // A non-"0" reply shows an empty list with the page before the one asked for:
                    // a reply to page 3 reports page 2.
                    ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                    view.showItemComments(new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Calls collectItem with ffollow, cfollow and suid; a "0" reply calls finishRefresh on the
     * view.
     */
    public void submitFollow(int ffollow, int cfollow, int suid) {
        io.reactivex.Observable observable = ((ItemManageApi) model()).collectItem(ffollow, cfollow, suid);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Calls loadItemStatusDetail with eptoptype, afterpost and isid; a "0" reply calls the
     * no-argument showError on the view.
     */
    public void submitCollect(int eptoptype, int afterpost, int isid) {
        io.reactivex.Observable observable = ((ItemManageApi) model()).loadItemStatusDetail(eptoptype, afterpost, isid);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                    view.showError();
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Loads the detail for d, cf and fieldCoin; only a "0" reply updates the view.
     */
    public void loadDetail(int d, int cf, int fieldCoin) {
        io.reactivex.Observable observable = ((ItemManageApi) model()).loadItemDetail(d, cf, fieldCoin);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    // The view gets four calls in fixed order: an AttentionEvent from getFollow(),
                    // an ArticleLikeEvent from getLike(), a FavEvent from getFav(), and last the
                    // detail itself, so the three state events arrive before showItemDetail runs.
                    AttentionEvent event = new AttentionEvent(result.getFollow());
                    ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                    view.onAttentionChanged(event);
                    ArticleLikeEvent event1 = new ArticleLikeEvent(result.getLike());
                    ItemManageView view1 = (ItemManageView) ArticlePresenter2.this.view();
                    view1.onArticleLiked(event1);
                    FavEvent event2 = new FavEvent(result.getFav());
                    ItemManageView view2 = (ItemManageView) ArticlePresenter2.this.view();
                    view2.onFavChanged(event2);
                    ItemManageView view3 = (ItemManageView) ArticlePresenter2.this.view();
                    // getResult() must hold an ItemListDetailBean here, or the cast throws
                    // ClassCastException.
                    view3.showItemDetail((ItemListDetailBean) result.getResult());
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemManageView view = (ItemManageView) ArticlePresenter2.this.view();
                view.showError(errorMsg);
            }
        });
    }

}
