package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api2.UserOrderView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Shows the returned user on the SimplePresenter2 view, which must implement UserOrderView.
 */
public class UserOrderCallback extends ResponseObserver {
    public final SimplePresenter2 presenter;

    public UserOrderCallback(SimplePresenter2 presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // The result is cast to UserBean; non-"0" codes produce no view call.
        if (baseBean.getCode().equals("0")) {
            ((UserOrderView) presenter.getView()).showOrderUser((UserBean) baseBean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((UserOrderView) presenter.getView()).showError(msg);
    }
}
