/*
 * Presenter for an item screen. Each request method casts the model from createModel to
 * ItemService, starts one network Observable, binds it to the screen's lifecycle through
 * ObserverWrapper, and subscribes an inline BaseObserver that turns the reply into ItemView
 * callbacks. A reply counts as successful only when its BaseBean code equals the string "0", and
 * every onError passes its message to showError. The last five methods make no request of their
 * own: they call unlike, removeFavorite or saveRecord, adding the logged-in user id or a flipped
 * 0/1 status. ArticlePresenter3 declares no fields, so its methods keep no state between calls and
 * may be called in any order.
 */
package app.presenter;

import app.api2.ItemService;
import app.api2.ItemView;
import app.api3.ContentApiImpl;
import app.camera.AppStatusHelper;
import com.lanrafen.gwo.app.App;
import mvp.BaseModel;
import mvp.BasePresenter;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;
import com.lanrafen.gwo.event.AttentionEvent;
import com.lanrafen.gwo.event.FavEvent;
import lifecycle.LifecycleProvider;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ArticlePresenter3 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        // Every method below casts this object to ItemService. If it did not implement that
        // interface, each cast would throw ClassCastException when the method runs.
        return new ContentApiImpl();
    }

    /**
     * Passes typeID, userID, itemID and rating to addFavorite in the order received. followState
     * and postAttention both reach the server through here.
     */
    public void saveRecord(int typeID, int userID, int itemID, int rating) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.addFavorite(typeID, userID, itemID, rating);
        LifecycleProvider provider = getLifecycleProvider();
        // ObserverWrapper is built from the lifecycle provider and applied with compose before
        // subscribe, so the wrapper covers the whole stream. The same wrap-then-subscribe step
        // repeats in every request method here.
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                // Only code "0" leads to a view call, here onLoadFailed. Any other code is dropped
                // without any message to the view.
                if (((BaseBean) o).getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).onLoadFailed();
                }
            }

            // BaseObserver reports failures here with a message and a networkError flag. The flag
            // is not read; only the message goes to showError, as in every other onError in this
            // class.
            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Fetches the comments for typeID and itemID. A successful reply always gets a
     * showItemComments call, carrying either the result list or an empty one.
     */
    public void loadComments(int typeID, int itemID) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.getItemComments(typeID, itemID);
        LifecycleProvider provider = getLifecycleProvider();
        // Passes false as BaseObserver's second argument, unlike the one-argument form used by
        // most methods here.
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                // On any code other than "0", the view still gets a call, with an empty list and
                // typeID - 1. For example, typeID 3 gives an empty list and 2, the same step back
                // that DoctorPagedCallback2 applies to its page.
                if (bean.getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).showItemComments((List) bean.getResult(), typeID);
                } else {
                    ((ItemView) ArticlePresenter3.this.getView()).showItemComments(new ArrayList<>(), typeID - 1);
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Passes the three ids to followItem in the order received. collectState is the caller that
     * adds the logged-in user id.
     */
    public void removeFavorite(int userID, int typeID, int itemID) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.followItem(userID, typeID, itemID);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                // Code "0" makes the view call showItemLoading; other codes make no call.
                if (((BaseBean) o).getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).showItemLoading();
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Passes the three ids to likeItem in the order received. likeState and postItemLike both
     * reuse this method, so a change here affects both paths.
     */
    public void unlike(int userID, int typeID, int itemID) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.likeItem(userID, typeID, itemID);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                // Code "0" triggers showEmptyState; other codes make no call.
                if (((BaseBean) o).getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).showEmptyState();
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Loads one item's detail and spreads a successful reply across four view callbacks.
     */
    public void loadDetail(int id, int userID, int itemID) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.getItemDetail(id, userID, itemID);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                // On code "0", the bean's follow, like and fav values are each wrapped in their
                // event and delivered before showItemDetail, so all three callbacks have run
                // before the detail arrives. Other codes make no view call.
                if (bean.getCode().equals("0")) {
                    AttentionEvent attentionEvent = new AttentionEvent(bean.getFollow());
                    ((ItemView) ArticlePresenter3.this.getView()).onAttentionChanged(attentionEvent);
                    ArticleLikeEvent articleLikeEvent = new ArticleLikeEvent(bean.getLike());
                    ((ItemView) ArticlePresenter3.this.getView()).onArticleLiked(articleLikeEvent);
                    FavEvent favEvent = new FavEvent(bean.getFav());
                    ((ItemView) ArticlePresenter3.this.getView()).onFavChanged(favEvent);
                    ((ItemView) ArticlePresenter3.this.getView()).showItemDetail((ItemListDetailBean) bean.getResult());
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Reports the item id to updateItemView. On code "0", the only effect is a call to
     * hideItemLoading.
     */
    public void updateItemView(int id) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.updateItemView(id);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                if (((BaseBean) o).getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).hideItemLoading();
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Forwards all six arguments unchanged to submitItemComment. page is passed through and not
     * used locally.
     */
    public void submitReport(String uid, String token, String content, int page, int itemID, String table) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.submitItemComment(uid, token, content, page, itemID, table);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                // Code "0" makes the view call hideLoadingMore; other codes leave the view
                // untouched.
                if (((BaseBean) o).getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).hideLoadingMore();
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Requests the list for category typeID. Like loadComments, it uses BaseObserver's
     * two-argument form and always answers a successful reply with a list.
     */
    public void loadReplies(int typeID) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.getItemListByCategory(typeID);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                // A non-"0" code gives showItemList a new empty ArrayList, never null.
                if (bean.getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).showItemList((List) bean.getResult());
                } else {
                    ((ItemView) ArticlePresenter3.this.getView()).showItemList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Fetches user info by string id. Only code "0" reaches the view, with the result cast to
     * UserBean.
     */
    public void loadUserInfo(String id) {
        final ItemService itemService = (ItemService) getModel();
        Observable observable = itemService.getUserInfo(id);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                if (bean.getCode().equals("0")) {
                    ((ItemView) ArticlePresenter3.this.getView()).showUserInfo((UserBean) bean.getResult());
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ItemView) ArticlePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * The screen has already toggled the state; it goes to the item like endpoint for the
     * logged-in user. The reply reloads the detail through showEmptyState, as unlike does.
     */
    public void likeState(int state, int itemID, int like, String module) {
        unlike(itemID, like, AppStatusHelper.getUserId(App.instance));
    }

    /**
     * The already toggled fav state goes to the item fav endpoint for the logged-in user.
     */
    public void collectState(int fav, int itemID, String module) {
        removeFavorite(itemID, fav, AppStatusHelper.getUserId(App.instance));
    }

    /**
     * The already toggled follow state for followID of the given follow type (2 = doctor).
     */
    public void followState(int follow, int followID, int type) {
        saveRecord(followID, AppStatusHelper.getUserId(App.instance), type, follow);
    }

    /**
     * Takes the current like status and sends its opposite: 1 sends 0, anything else sends 1.
     */
    public void postItemLike(int itemID, int userID, int likeStatus) {
        unlike(itemID, likeStatus == 1 ? 0 : 1, userID);
    }

    /**
     * Takes the current follow status of an article author (a user, follow type 1) and sends its
     * opposite.
     */
    public void postAttention(int authorID, int userID, int followStatus) {
        // followStatus 0 sends 1 as the fourth argument and 1 sends 0; any other value, such as 5,
        // also sends 1 because only an exact 1 maps to 0.
        saveRecord(authorID, userID, 1, followStatus == 1 ? 0 : 1);
    }
}
