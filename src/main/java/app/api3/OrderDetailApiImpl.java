/*
 * Adapts OrderApi onto TokenApiClient, passing the single string argument straight through in both
 * methods.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderDetailsInfo;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.OrderApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class OrderDetailApiImpl extends BaseApi implements OrderApi {
    public OrderDetailApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<OrderDetailsInfo>>> loadOrderDetails(String s) {
        return TokenApiClient.getInstance().getOrderDetails(s);
    }

    @Override
    public Observable<BaseBean<String>> cancelOrder(String s) {
        // The string is forwarded to getOrderHistory, and that call's BaseBean<String> is returned
        // as is.
        return TokenApiClient.getInstance().getOrderHistory(s);
    }
}
