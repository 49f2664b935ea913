package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderDetailsInfo;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

/**
 * Orders are addressed by a String orderId, not by an int like most ids here.
 */
public interface OrderApi extends BaseApi {

    g_2<BaseBean<List<OrderDetailsInfo>>> loadOrderDetails(
            String orderId);

    g_2<BaseBean<String>> cancelOrder(
            String orderId);
}
