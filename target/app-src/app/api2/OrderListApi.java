package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface OrderListApi extends BaseApi {

    /**
     * deleteStatus is passed as a String, unlike the int isDelete flag in ItemApi.
     */
    g_2<BaseBean<List<OrderBean>>> loadOrders(
            String userId,
            String deleteStatus);
}
