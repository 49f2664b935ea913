/*
 * Gathers payment calls on TokenApiClient. getPayStatus is the only method returning a BaseBean;
 * the other three return their bean types directly, so callers read those without a BaseBean
 * wrapper.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class PayApi extends BaseProxy implements app.api2.PayApi {
    public PayApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> getPayStatus(final String orderId, final int innerId) {
        // orderId and innerId go to updateServiceOrderState in that order, and the reply is a
        // BaseBean<String>.
        return TokenApiClient.getInstance().updateServiceOrderState(orderId, innerId);
    }

        @Override
    public io.reactivex.Observable<WXOrderDrugPayInfo> getDrugPayInfo(final String orderId) {
        return TokenApiClient.getInstance().getOrderByOrderId(orderId);
    }

        @Override
    public io.reactivex.Observable<WXOrderPayInfo> getWXPayInfo(final int id) {
        // Keyed by an int id, unlike getDrugPayInfo and getWXPayParams, which take a String
        // orderId.
        return TokenApiClient.getInstance().getServiceOrderById(id);
    }

        @Override
    public io.reactivex.Observable<WXOrderPayParams> getWXPayParams(final String orderId) {
        return TokenApiClient.getInstance().getOrderPayParams(orderId);
    }

}
