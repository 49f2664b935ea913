/*
 * Presenter whose three load methods each fetch one paged form listing from the model, pass it
 * through an ObserverWrapper built from the lifecycle provider, and hand the result to the
 * matching FormView method. All three follow one pattern: code "0" passes the result list with the
 * requested page, any other code passes an empty list with page minus one, and a failure shows the
 * error text. Callers track the page they asked for, while the view receives the page that
 * actually loaded.
 */
package app.presenter;

import app.api2.FormService;
import app.api2.FormView;
import app.api3.MineFormEditService;
import com.lanrafen.gwo.bean.BaseBean;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class CommentPresenter2 extends BasePresenter<FormView, BaseModel> {
    @Override
    public BaseModel createModel() {
        // Every load method casts the model to FormService, so the object built here must
        // implement that interface or the cast throws ClassCastException.
        return new MineFormEditService();
    }

    public void loadComments(String formType, String formId, int page) {
        Observable observable = ((FormService) getModel()).getFormHistory(formType, formId, page);
        LifecycleProvider provider = getLifecycleProvider();
        // compose applies the wrapper's transformer before subscribing, and the anonymous
        // BaseObserver reads getView() at the moment the response arrives.
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().showFormHistory((List) bean.getResult(), page);
                        } else {
                            // Example: a request for page 3 that comes back with a non-"0" code
                            // reports page 2 with no items, so the view's page number falls back
                            // to the last page that loaded.
                            getView().showFormHistory(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    /**
     * Same flow as loadComments, but with getFormList feeding showFormList.
     */
    public void loadReplies(String formType, String formId, int page) {
        Observable observable = ((FormService) getModel()).getFormList(formType, formId, page);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().showFormList((List) bean.getResult(), page);
                        } else {
                            getView().showFormList(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    /**
     * Same flow again, with getFormListByStatus feeding showFormListByStatus.
     */
    public void loadHistory(String formType, String formId, int page) {
        Observable observable = ((FormService) getModel()).getFormListByStatus(formType, formId, page);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().showFormListByStatus((List) bean.getResult(), page);
                        } else {
                            getView().showFormListByStatus(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
