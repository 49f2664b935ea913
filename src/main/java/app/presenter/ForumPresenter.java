/*
 * Presenter for forum screens with four paged loaders that differ in which ForumApi call they make
 * and which header event they raise. On code "0", loadForumHome and refreshForumHome build a
 * ForumHomeEvent from the bean's count, today count and comment count, loadForumPosts builds a
 * ForumEvent that also carries the forum's name and picture, and loadForumReplies raises none;
 * each then passes the list and page to showForumPosts. Any other code gives an empty list with
 * page minus one, and a failure shows the error text.
 */
package app.presenter;

import app.api2.ForumApi;
import app.api2.ForumView;
import app.api3.PostApi;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.event.ForumEvent;
import com.lanrafen.gwo.event.ForumHomeEvent;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class ForumPresenter extends BasePresenter<ForumView, BaseModel> {
    @Override
    public BaseModel createModel() {
        // Every loader casts this PostApi to ForumApi, so it must implement that interface or the
        // cast throws ClassCastException.
        return new PostApi();
    }

    /**
     * Fetches the hot listing and reports its header counts through onForumHomeRefresh.
     */
    public void loadForumHome(int page) {
        Observable observable = ((ForumApi) getModel()).getForumHot(page);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribeWith(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            ForumHomeEvent event = new ForumHomeEvent(bean.getCount(), bean.getTodayCount(), bean.getForumCommentCount());
                            // In all three event-raising loaders the header event reaches the view
                            // before the post list does.
                            getView().onForumHomeRefresh(event);
                            getView().showForumPosts((List) bean.getResult(), page);
                        } else {
                            // Example: page 2 comes back with a non-"0" code, so showForumPosts
                            // gets an empty list and page 1.
                            getView().showForumPosts(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    /**
     * Same as loadForumHome, but calls getForumLatest, notifies onForumHomeLoaded instead of
     * onForumHomeRefresh, and builds its observer with the extra false argument.
     */
    public void refreshForumHome(int page) {
        Observable observable = ((ForumApi) getModel()).getForumLatest(page);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            ForumHomeEvent event = new ForumHomeEvent(bean.getCount(), bean.getTodayCount(), bean.getForumCommentCount());
                            getView().onForumHomeLoaded(event);
                            getView().showForumPosts((List) bean.getResult(), page);
                        } else {
                            getView().showForumPosts(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    public void loadForumPosts(int page, int categoryId) {
        Observable observable = ((ForumApi) getModel()).getForumPosts(page, categoryId);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribeWith(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            // getForum() is read twice for the name and picture, so a "0" response
                            // must carry a forum object.
                            ForumEvent event = new ForumEvent(bean.getCount(), bean.getTodayCount(), bean.getForumCommentCount(),
                                    bean.getForum().getName(), bean.getForum().getPic());
                            getView().onForumEvent(event);
                            getView().showForumPosts((List) bean.getResult(), page);
                        } else {
                            getView().showForumPosts(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    /**
     * Loads replies for one item through getForumPage; unlike the other loaders it raises no
     * header event.
     */
    public void loadForumReplies(int page, int itemId) {
        Observable observable = ((ForumApi) getModel()).getForumPage(page, itemId);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribeWith(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().showForumPosts((List) bean.getResult(), page);
                        } else {
                            getView().showForumPosts(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
