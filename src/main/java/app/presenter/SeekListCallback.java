/*
 * Observer held by a HistoryPresenter2 for a BaseSeekBean reply. It drives the same
 * showPatientDetails call as PhotoListCallback but never supplies a second list with content.
 */
package app.presenter;

import app.api2.PatientDetailsView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseSeekBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class SeekListCallback extends BaseObserver {
    public final HistoryPresenter2 presenter;

    public SeekListCallback(HistoryPresenter2 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseSeekBean bean = (BaseSeekBean) o;
        // The second argument is always a new empty list. With code "0" the first argument is the
        // result list; otherwise it is empty too.
        if (bean.getCode().equals("0")) {
            ((PatientDetailsView) presenter.getView()).showPatientDetails((List) bean.getResult(), new ArrayList<>());
        } else {
            ((PatientDetailsView) presenter.getView()).showPatientDetails(new ArrayList<>(), new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((PatientDetailsView) presenter.getView()).showError(msg);
    }
}
