/*
 * Presenter that fetches the department list in a single request, with no paging, and delivers it
 * to a DepartmentView. The result list is shown when the code is "0" and an empty list otherwise,
 * so the view always gets a list; a failure shows the error text.
 */
package app.presenter;

import app.api2.DepartmentService;
import app.api2.DepartmentView;
import app.api3.DepartmentListService;
import com.lanrafen.gwo.bean.BaseBean;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class NotifyPresenter extends BasePresenter<DepartmentView, BaseModel> {
    @Override
    public BaseModel createModel() {
        // loadMessages casts this model to DepartmentService, so DepartmentListService must
        // implement that interface.
        return new DepartmentListService();
    }

    public void loadMessages() {
        Observable observable = ((DepartmentService) getModel()).fetchDepartments();
        LifecycleProvider provider = getLifecycleProvider();
        // compose applies the wrapper built from the lifecycle provider before the observer is
        // subscribed.
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().showDepartments((List) bean.getResult());
                        } else {
                            getView().showDepartments(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
