/*
 * Handles a cancel request made for a ProfilePresenter4 and on success always calls
 * showCancelResult: a "0" reply passes getResult() cast to String, any other code passes an empty
 * string; a failure shows its message instead.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.OrderView;
import mvp.BaseView;

public class StringCallback extends BaseObserver {

    public final ProfilePresenter4 presenter;

    public StringCallback(ProfilePresenter4 profilePresenter4, BaseView view) {
        super(view);
        presenter = profilePresenter4;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            OrderView view = (OrderView) presenter.view();
            // getResult() must be a String or null here, or the cast throws ClassCastException.
            view.showCancelResult((String) result.getResult());
        } else {
            OrderView view = (OrderView) presenter.view();
            view.showCancelResult("");
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        OrderView view = (OrderView) presenter.view();
        view.showError(errorMsg);
    }

}
