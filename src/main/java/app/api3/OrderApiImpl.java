/*
 * Forwards loadOrders to TokenApiClient.getOrders, passing both string arguments in their declared
 * order, and returns the result unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.OrderListApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class OrderApiImpl extends BaseApi implements OrderListApi {
    public OrderApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<OrderBean>>> loadOrders(String s, String status) {
        return TokenApiClient.getInstance().getOrders(s,status);
    }
}
