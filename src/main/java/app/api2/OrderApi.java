/*
 * Declares requests keyed by a String order id: loading its detail list, and cancelling, which
 * yields a BaseBean String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderDetailsInfo;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface OrderApi extends BaseApi {

    Observable<BaseBean<List<OrderDetailsInfo>>> loadOrderDetails(
            String orderId);

    Observable<BaseBean<String>> cancelOrder(
            String orderId);
}
