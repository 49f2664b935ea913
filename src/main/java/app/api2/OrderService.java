/*
 * Declares order requests that take only String arguments and yield unparsed HTTP bodies, leaving
 * the parsing and closing of each body to the caller.
 */
package app.api2;

/**
 * Every call here returns okhttp3.ResponseBody, never a BaseBean wrapper.
 */
public interface OrderService extends mvp.BaseApi {
    io.reactivex.Observable<okhttp3.ResponseBody> createOrder(String payType, String no, String guidelines);
    /**
     * Takes three Strings, two of them named addrTableId and addrTableId1, so position alone
     * decides where each value goes.
     */
    io.reactivex.Observable<okhttp3.ResponseBody> cancelOrder(String addrTableId, String addrTableName, String addrTableId1);
    io.reactivex.Observable<okhttp3.ResponseBody> confirmOrder(String orderId);
    io.reactivex.Observable<okhttp3.ResponseBody> refundOrder(String detailId);
    io.reactivex.Observable<okhttp3.ResponseBody> queryOrderStatus(String detailId, String mode);
    io.reactivex.Observable<okhttp3.ResponseBody> getOrderDetail(String hospital);
}
