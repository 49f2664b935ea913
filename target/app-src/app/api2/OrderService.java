package app.api2;

/**
 * Every call here returns od.h0_2, never a BaseBean wrapper.
 */
public interface OrderService extends mvp.BaseApi {
    xb.g_2<od.h0_2> createOrder(String payType, String no, String guidelines);
    /**
     * Three String arguments; a swapped pair still compiles.
     */
    xb.g_2<od.h0_2> cancelOrder(String addrTableId, String addrTableName, String addrTableId1);
    xb.g_2<od.h0_2> confirmOrder(String orderId);
    xb.g_2<od.h0_2> refundOrder(String detailId);
    xb.g_2<od.h0_2> queryOrderStatus(String detailId, String mode);
    xb.g_2<od.h0_2> getOrderDetail(String hospital);
}
