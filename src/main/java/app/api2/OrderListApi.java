/*
 * Declares one request for a user's orders, with both the user id and the delete status passed as
 * Strings.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface OrderListApi extends BaseApi {

    Observable<BaseBean<List<OrderBean>>> loadOrders(
            String userId,
            String deleteStatus);
}
