/*
 * Two calls keyed by a String templateId that return the order user and an order count bean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.UserBean;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface UserOrderApi extends BaseModel {
    Observable<BaseBean<UserBean>> getOrderUser(String templateId);

    Observable<BaseBean<OrderCountBean>> getOrderCount(String templateId);
}
