package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * Customer login, profile, deletion and token check. loginCustomer sends the phone number and
 * password as form fields tel and pwd. deleteCustomer takes arguments in the order id, x_cust_id,
 * token, code; the three Strings can be swapped without a compile error. updateUserInfo sends age
 * as a String and decodes the updated UserBean.
 */
public interface UserApi {
    /**
     * 用户登录
     *
     * @param cust_tel 用户手机号
     * @param password 用户登录密码
     */
    @FormUrlEncoded
    @POST("gu/gu_cust_login")
    Observable<BaseBean<UserBean>> loginCustomer(@Field("tel") String cust_tel, @Field("pwd") String password);

    /**
     * 更新用户资料
     *
     * @param user_id  用户id
     * @param name     用户名
     * @param age      用户年龄
     * @param sex      用户性别
     * @param headImg  头像地址
     */
    @FormUrlEncoded
    @POST("gu/update_gu_cust_info")
    Observable<BaseBean<UserBean>> updateUserInfo(@Field("id") int user_id, @Field("name") String name,
                                                  @Field("age") String age,@Field("sex") String sex,
                                                  @Field("headimg") String headImg);

    /**
     * 删除用户
     *
     * @param id     用户id
     * @param token  登录接口返回的鉴权令牌
     * @param x_cust_id 用户标识
     * @param code   验证码
     */
    @FormUrlEncoded
    @POST("gu/delete_gu_cust")
    Observable<BaseBean<String>> deleteCustomer(@Field("id") int id,@Field("x_cust_id") String x_cust_id,@Field("token") String token, @Field("code") String code);
    /**
     * 登录令牌验证
     *
     * @param cust_id    用户id
     * @param token    用户密钥
     */
    @FormUrlEncoded
    @POST("token/check_gu_cust_token")
    Observable<BaseBean<String>> checkToken(@Field("cust_id") int cust_id, @Field("token") String token);
}
