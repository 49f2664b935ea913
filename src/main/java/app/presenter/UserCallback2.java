/*
 * Handles a user info request made for a PrescriptionPresenter: a "0" reply casts getResult() to
 * UserBean and passes it to the AccountView's showUserInfo, other codes are ignored, and a failure
 * shows its message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import app.api2.AccountView;
import mvp.BaseView;

public class UserCallback2 extends BaseObserver {

    public final PrescriptionPresenter presenter;

    public UserCallback2(PrescriptionPresenter prescriptionPresenter, BaseView view) {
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
            view.showUserInfo((UserBean) result.getResult());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        AccountView view = (AccountView) presenter.view();
        view.showError(errorMsg);
    }

}
