/*
 * Observer for a request made through a PrescriptionPresenter that reads no result from the reply:
 * success is judged by the code alone, and a failed request sends its message to the AccountView's
 * showError.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.AccountView;
import mvp.BaseView;

/**
 * Calls onPostPublished on the presenter's AccountView only when the code is "0".
 */
public class VoidCallback extends BaseObserver {

    public final PrescriptionPresenter presenter;

    public VoidCallback(PrescriptionPresenter prescriptionPresenter, BaseView view) {
        super(view);
        presenter = prescriptionPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement AccountView, or this cast throws
            // ClassCastException.
            AccountView view = (AccountView) presenter.view();
            view.onPostPublished();
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        AccountView view = (AccountView) presenter.view();
        view.showError(errorMsg);
    }

}
