/*
 * Declares Retrofit endpoints for field records and customer lookups, each returning an RxJava
 * Observable. GET methods send their single argument as a query parameter. POST methods send id
 * and list, plus photo for two of them, as form fields, and Retrofit builds the implementation
 * from these annotations.
 */
package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface FieldApi {
    /**
     * Every call here returns the untyped ResponseBody body, unlike UserApi2 which wraps results in
     * BaseBean.
     */
    @GET("field/get_z_field_detail")
    Observable<ResponseBody> getFieldDetail(@Query("kid") String kid);
    @GET("gu/get_gu_cust_info_by_tel")
    Observable<ResponseBody> getCustInfoByTel(@Query("tel") String tel);
    @GET("gu/get_cust_info_by_custid")
    Observable<ResponseBody> getCustInfoByCustid(@Query("cust_id") String cust_id);
    @POST("field/insert_z_field_disrecord")
    @FormUrlEncoded
    Observable<ResponseBody> insertFieldDisrecord(@Field("id") String id, @Field("list")String list, @Field("photo")String photo);
    @POST("field/insert_z_newback_record")
    @FormUrlEncoded
    Observable<ResponseBody> insertNewBackRecord(@Field("id") String id, @Field("list")String list, @Field("photo")String photo);
    @POST("field/insert_z_newseadoc_record")
    @FormUrlEncoded
    Observable<ResponseBody> insertNewseadocRecord(@Field("id") String id, @Field("list")String list);
    /**
     * A null kid is left out of the query string.
     */
    @GET("field/get_view_newgid")
    Observable<ResponseBody> getViewNewgid(@Query("kid") String kid);
    @GET("field/get_view_newgid_by_fankui")
    Observable<ResponseBody> getViewNewgidByFankui(@Query("kid") String kid);
}
