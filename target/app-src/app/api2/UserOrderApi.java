package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseModel;
import xb.g_2;

/**
 * Both calls are keyed only by templateId as a String.
 */
public interface UserOrderApi extends BaseModel {
    g_2<BaseBean<UserBean>> getOrderUser(String templateId);

    g_2<BaseBean<OrderCountBean>> getOrderCount(String templateId);
}
