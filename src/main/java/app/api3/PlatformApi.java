/*
 * Implements the order service as six one-line forwards to ApiClient's service object, passing
 * arguments in order with no conversion. Callers receive the raw response body and must read and
 * parse it themselves, because no typed wrapper is applied here.
 */
package app.api3;

import app.api.ApiClient;
import app.base.BaseProxy;

/**
 * Every call here uses ApiClient.getApiService() instead of TokenApiClient and returns okhttp3.ResponseBody
 * rather than a BaseBean.
 */
public class PlatformApi extends BaseProxy implements app.api2.OrderService {
    public PlatformApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> createOrder(final String massageToken, final String platform, final String platformMessage) {
        // massageToken, platform and platformMessage are forwarded to insertNewBackRecord
        // unchanged.
        return ApiClient.getApiService().insertNewBackRecord(massageToken, platform, platformMessage);
    }

    @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> cancelOrder(final String massageToken, final String platform, final String platformMessage) {
        // Takes the same three arguments as createOrder but sends them to insertFieldDisrecord.
        return ApiClient.getApiService().insertFieldDisrecord(massageToken, platform, platformMessage);
    }

    @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> confirmOrder(final String publicMessageJson) {
        // The single JSON string is passed to getCustInfoByTel as is.
        return ApiClient.getApiService().getCustInfoByTel(publicMessageJson);
    }

    @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> refundOrder(final String requestId) {
        // Uses the same service method as PatientListApi.updatePatientStatus.
        return ApiClient.getApiService().getCustInfoByCustid(requestId);
    }

    @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> queryOrderStatus(final String requestId, final String outTradeNo) {
        // requestId and outTradeNo are passed to insertNewseadocRecord in that order.
        return ApiClient.getApiService().insertNewseadocRecord(requestId, outTradeNo);
    }

    @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> getOrderDetail(final String requestId) {
        return ApiClient.getApiService().getViewNewgid(requestId);
    }
}
