/*
 * Serves the user-order interface with two lookups keyed by the same iUserId string: the user
 * record via getCustById and the order totals via getOrdersCountAll, both on TokenApiClient.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class OrderCountApi extends BaseProxy implements app.api2.UserOrderApi {
    public OrderCountApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<UserBean>> getOrderUser(final String iUserId) {
        return TokenApiClient.getInstance().getCustById(iUserId);
    }

        @Override
    public io.reactivex.Observable<BaseBean<OrderCountBean>> getOrderCount(final String iUserId) {
        return TokenApiClient.getInstance().getOrdersCountAll(iUserId);
    }
}
