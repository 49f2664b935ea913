/*
 * Observer that a DoctorListPresenter owns for an order-count request. A "0" code passes the
 * OrderCountBean to UserCenterView.showOrderCount, any other code is ignored, and transport
 * failures go to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;

import app.api2.UserCenterView;
import mvp.BaseView;
import observer.BaseObserver;

public class OrderCountCallback extends BaseObserver {
    public final DoctorListPresenter presenter;

    public OrderCountCallback(DoctorListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean<OrderCountBean> baseBean = (BaseBean<OrderCountBean>) result;

        if (baseBean.getCode().equals("0"))
            ((UserCenterView) this.presenter.getView()).showOrderCount(baseBean.getResult());
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
