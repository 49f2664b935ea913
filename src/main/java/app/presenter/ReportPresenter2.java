/*
 * Presenter that submits a name, type and cause through the model and, when the code is "0",
 * passes the returned string to showRegistrationError; other codes show nothing and a failure
 * shows the error text.
 */
package app.presenter;

import app.api2.RegistrationService;
import app.api2.RegistrationView;
import com.lanrafen.gwo.bean.BaseBean;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;

public class ReportPresenter2 extends BasePresenter<RegistrationView, BaseModel> {
    @Override
    public BaseModel createModel() {
        // The fully qualified name is needed because the simple name RegistrationService refers to
        // the imported app.api2 type.
        return new app.api3.RegistrationService();
    }

    public void submitReport(String name, String type, String cause) {
        // The model is cast to the app.api2 RegistrationService, so the app.api3 class created
        // above must implement it.
        Observable observable = ((RegistrationService) getModel()).submitRegistration(name, type, cause);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean<String> bean = (BaseBean<String>) t;
                        if (bean.getCode().equals("0")) {
                            getView().showRegistrationError(bean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
