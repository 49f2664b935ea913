package app.api2;

import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseView;

/**
 * User and order count are shown through separate callbacks.
 */
public interface UserOrderView extends BaseView {
    void showOrderUser(UserBean result);
    void showOrderCount(OrderCountBean result);
}
