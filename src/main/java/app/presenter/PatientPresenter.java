/*
 * Loads pages of patients for a PatientStatusView through app.api3.PatientStatusApi, which is
 * written in full because the imported app.api2 type has the same simple name. loadPatientPage
 * requests a page, composes the stream with an ObserverWrapper from the lifecycle provider, then
 * subscribes an inline observer that calls showPatientList or showError.
 */
package app.presenter;

import app.api2.PatientStatusApi;
import app.api2.PatientStatusView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PatientPresenter extends BasePresenter<PatientStatusView, PatientStatusApi> {

    @Override
    public PatientStatusApi createModel() {
        return new app.api3.PatientStatusApi();
    }

    public void loadPatientPage(int pageNo) {
        Observable callObservable = getModel().getPatientList(pageNo);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<BaseBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getCode().equals("0")) {
                            PatientPresenter.this.getView().showPatientList((List) result.getResult(), pageNo);
                        } else {
                            // Any code other than "0" shows an empty list with pageNo minus one,
                            // so a failed page 1 reports page 0.
                            PatientPresenter.this.getView().showPatientList(new ArrayList<>(), pageNo - 1);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {
                        PatientPresenter.this.getView().showError(msg);
                    }
                });
    }
}
