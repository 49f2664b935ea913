/*
 * Observer held by a HistoryPresenter2. It sends showPatientDetails two values from one BaseBean
 * reply: the result list and the bean's photo value.
 */
package app.presenter;

import app.api2.PatientDetailsView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class PhotoListCallback extends BaseObserver {
    public final HistoryPresenter2 presenter;

    public PhotoListCallback(HistoryPresenter2 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        // On any code other than "0", both arguments are new empty lists, so showPatientDetails is
        // called on every successful reply.
        if (bean.getCode().equals("0")) {
            ((PatientDetailsView) presenter.getView()).showPatientDetails((List) bean.getResult(), bean.getPhoto());
        } else {
            ((PatientDetailsView) presenter.getView()).showPatientDetails(new ArrayList<>(), new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((PatientDetailsView) presenter.getView()).showError(msg);
    }
}
