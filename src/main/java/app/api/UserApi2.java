/*
 * Declares Retrofit endpoints for customer accounts: codes sent to a phone number, login and
 * registration, password, authorization and head-image updates, and lookups by id. Each returns an
 * Observable of BaseBean around the payload type, so the Retrofit instance that creates it needs a
 * converter able to build BaseBean from the response body.
 */
package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface UserApi2 {
    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("gu/gu_get_code")
    Observable<BaseBean<String>> getCode(@Field("tel") String tel);
    @FormUrlEncoded
    @POST("gu/gu_get_phonecode")
    Observable<BaseBean<String>> getPhoneCode(@Field("tel") String tel);
    @FormUrlEncoded
    @POST("gu/gu_cust_login_by_tel")
    Observable<BaseBean<UserBean>> loginByTel(@Field("tel") String tel);
    @FormUrlEncoded
    @POST("gu/update_gu_cust_rpwd")
    Observable<BaseBean<String>> updateCustRpwd(@Field("rpwd") String rpwd,@Field("pwd") String pwd, @Field("tel")String tel);
    @FormUrlEncoded
    @POST("gu/update_gu_cust_pwd")
    Observable<BaseBean<String>> updateCustPwd(@Field("pwd") String pwd, @Field("tel")String tel);
    /**
     * auth and type are ints; Retrofit sends them through their string form in the form body.
     */
    @FormUrlEncoded
    @POST("gu/update_gu_cust_auth")
    Observable<BaseBean<String>> updateCustAuth(@Field("id") String id, @Field("auth")int auth, @Field("type")int type, @Field("guid")String guid);
    @FormUrlEncoded
    @POST("gu/update_gu_cust_headimg")
    Observable<BaseBean<UserBean>> updateCustHeadimg(@Field("id") String id, @Field("headimg")String headimg);
    @FormUrlEncoded
    @POST("gu/gu_cust_reg")
    Observable<BaseBean<UserBean>> registerCust(@Field("tel") String tel,@Field("pwd") String pwd);
    /**
     * The two GET lookups carry their arguments in the query string, so they need no form
     * encoding.
     */
    @GET("gu/get_gu_cust_by_id")
    Observable<BaseBean<UserBean>> getCustById(@Query("id") String id);
    @GET("gu/get_gu_part_auth_by_id")
    Observable<BaseBean<Integer>> getPartAuthById(@Query("id") String id, @Query("type")int type);
}
