/*
 * Groups three updates as single forwards to TokenApiClient, each returning a BaseBean<String>.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;

import app.api.TokenApiClient;
import app.api2.MiscService;
import app.base.BaseProxy;

public class SubmitApi extends BaseProxy implements MiscService {
    public SubmitApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> submitRecord(final int innerId, final String orderId, final String json, final String feedback) {
        // All four arguments go to deleteCustomer in declaration order.
        return TokenApiClient.getInstance().deleteCustomer(innerId, orderId, json, feedback);
    }

        @Override
    public io.reactivex.Observable<BaseBean<String>> updateStatus(final int cid, final String jsonMap) {
        // cid and jsonMap are forwarded to checkToken unchanged.
        return TokenApiClient.getInstance().checkToken(cid, jsonMap);
    }

        @Override
    public io.reactivex.Observable<BaseBean<String>> removeItem(final String orderId) {
        // orderId goes to getCode, the same client method that ApiStringProxy.submitForm uses.
        return TokenApiClient.getInstance().getCode(orderId);
    }
}
