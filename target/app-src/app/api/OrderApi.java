package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.OrderDetailsInfo;
import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    @GET("order/get_orders")
    Observable<BaseBean<List<OrderBean>>> getOrders(
            @Query("cust_id") String cust_id,
            @Query("express_state") String express_state
    );

    //获取订单详情
    @GET("order/get_order_details")
    Observable<BaseBean<List<OrderDetailsInfo>>> getOrderDetails(
            @Query("order_id") String order_id);

    @GET("yf/get_gu_pat_servorder_by_id")
    Observable<WXOrderPayInfo> getServiceOrderById(
            @Query("id") int id);

    @GET("yf/pat_order_payparams")
    Observable<WXOrderPayParams> getOrderPayParams(
            @Query("yf_order_no") String yf_order_no);

    @FormUrlEncoded
    @POST("yf/update_gu_pat_servorder_state")
    Observable<BaseBean<String>> updateServiceOrderState(
            @Field("yf_order_no") String yf_order_no,
            @Field("state") int state);

    @GET("order/get_order_by_order_id")
    Observable<WXOrderDrugPayInfo> getOrderByOrderId(@Query("order_id") String order_id);

    @GET("gu/get_orders_count_all")
    Observable<BaseBean<OrderCountBean>> getOrdersCountAll(
            @Query("x_cust_id") String x_cust_id);

    @GET("gu/get_order_his")
    Observable<BaseBean<String>> getOrderHistory(
            @Query("express_no") String express_no);
}
