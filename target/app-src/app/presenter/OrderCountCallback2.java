package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;

import app.api2.UserOrderView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Shows order counts on the SimplePresenter2 view, which must implement UserOrderView.
 */
public class OrderCountCallback2 extends ResponseObserver {
    public final SimplePresenter2 presenter;

    public OrderCountCallback2(SimplePresenter2 presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // The result is cast to OrderCountBean; non-"0" codes produce no view call.
        if (baseBean.getCode().equals("0")) {
            ((UserOrderView) presenter.getView()).showOrderCount((OrderCountBean) baseBean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((UserOrderView) presenter.getView()).showError(msg);
    }
}
