/*
 * Presenter that loads paged item lists through an ItemApi model and shows them on an
 * ItemPagingView. Each of its four methods makes one ItemPagingApi call, wraps the Observable with
 * an ObserverWrapper tied to lifecycle(), and subscribes a BaseObserver built with false as its
 * second argument. Every success reply reaches the view: code "0" passes getResult() as a List,
 * other codes pass an empty list. The two methods that echo the page back report page - 1 when the
 * code is not "0".
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.ItemPagingApi;
import app.api2.ItemPagingView;
import app.api3.ItemApi;
import mvp.BaseModel;
import mvp.BasePresenter;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class TopicPresenter extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new ItemApi();
    }

    /**
     * Sends the page to getItemPageCount and shows the list with showItemPageCount; the page
     * itself is not returned to the view.
     */
    public void loadTopics(int page) {
        io.reactivex.Observable observable = ((ItemPagingApi) model()).getItemPageCount(page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view(), false) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    // getResult() is cast to a raw List, so the view receives whatever element
                    // type the reply holds.
                    view.showItemPageCount((List) result.getResult());
                } else {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    // Other codes still call the view, with an empty list and no page.
                    view.showItemPageCount(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Same shape as loadTopics, but calls getItemPage and showItemPage.
     */
    public void loadFavorites(int page) {
        io.reactivex.Observable observable = ((ItemPagingApi) model()).getItemPage(page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view(), false) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    view.showItemPage((List) result.getResult());
                } else {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    view.showItemPage(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Sends status and page to getItemPageByType; results go to showItemPageByStatus together with
     * the page.
     */
    public void loadReplies(int status, int page) {
        io.reactivex.Observable observable = ((ItemPagingApi) model()).getItemPageByType(status, page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view(), false) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    view.showItemPageByStatus((List) result.getResult(), page);
                } else {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    // A non-"0" reply for page 5 shows an empty list with page 4.
                    view.showItemPageByStatus(new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Sends type and page to getItemPageByStatus; results go to showItemPageByType with the page,
     * and a non-"0" reply uses page - 1 as in loadReplies.
     */
    public void loadMentions(int type, int page) {
        io.reactivex.Observable observable = ((ItemPagingApi) model()).getItemPageByStatus(type, page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view(), false) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    view.showItemPageByType((List) result.getResult(), page);
                } else {
                    ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                    view.showItemPageByType(new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ItemPagingView view = (ItemPagingView) TopicPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

}
