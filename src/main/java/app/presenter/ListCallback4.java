/*
 * Sends an order list reply for an OrderPresenter2 to the view's showOrders. Code "0" passes the
 * result list and any other code passes a new empty list, so every successful reply updates the
 * view. Errors go to showError, and the view must implement OrderListView.
 */
package app.presenter;

import app.api2.OrderListView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ListCallback4 extends BaseObserver {

    public final OrderPresenter2 presenter;

    public ListCallback4(OrderPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((OrderListView) presenter.getView()).showOrders((List) baseBean.getResult());
        }else {
            ((OrderListView) presenter.getView()).showOrders(new ArrayList<>());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((OrderListView) presenter.getView()).showError(s);
    }

}
