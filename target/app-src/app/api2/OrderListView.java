package app.api2;

import com.lanrafen.gwo.bean.OrderBean;

import java.util.List;

import mvp.BaseView;

public interface OrderListView extends BaseView {

    /**
     * The whole order list arrives in one call, without a page number.
     */
    void showOrders(List<OrderBean> itemListBeans);
}
