/*
 * Declares the doctor calls: doctor lists by department, by search keyword and by follow, single
 * doctor lookups by id or phone number, doctor messages, and following or unfollowing a doctor.
 * Reads are GETs and writes are form-encoded POSTs returning a String in BaseBean, all on paths
 * relative to the Retrofit base URL. Most reads pass the user's cust_id beside the doctor query,
 * while getDoctorByTel sends only the phone number.
 */
package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * insertFavoriteDoctor and deleteFavoriteDoctor take the same doc_id and cust_id pair and differ
 * only by path. getDoctorMessages pages with page and size yet returns a single DoctorCommentBean
 * rather than a list. leaveMessage sends the user's name alongside the id, so the name attached to
 * the message is whatever the caller passes.
 */
public interface DoctorApi {
    /**
     * 获取所有医生及关注状态
     */
    @GET("gu/get_gu_docs_join_doc_fav")
    Observable<BaseBean<List<DoctorBean>>> getFavoriteDoctorsWithStatus(@Query("cust_id") int user_id, @Query("page") int page, @Query("size") int size);

    /**
     * 根据手机号获取医生
     */
    @GET("gu/get_cust_doc_by_tel")
    Observable<BaseBean<DoctorBean>> getDoctorByTel(@Query("tel") String tel);

    /**
     * 根据标识获取医生及关注状态
     */
    @GET("gu/get_gu_doc_by_id_join_doc_fav")
    Observable<BaseBean<DoctorBean>> getDoctorById(@Query("cust_id") int user_id, @Query("doc_id") int doctor_id);


    /**
     * 获取医生的所有留言
     */
    @GET("gu/get_message")
    Observable<BaseBean<DoctorCommentBean>> getDoctorMessages(@Query("doc_id") int doctor_id, @Query("cust_id") int user_id, @Query("page") int page, @Query("size") int size);

    /**
     * 给指定医生留自己留言
     */
    @FormUrlEncoded
    @POST("gu/leave_msg")
    Observable<BaseBean<String>> leaveMessage(@Field("cust_name") String cust_name, @Field("cust_id") int cust_id, @Field("msg") String msg, @Field("doc_id") int doc_id);

    /**
     * 根据就诊科目获取所有医生
     *
     * @param dp_id 就诊科目标识
     */
    @GET("gu/get_gu_ill_lib_doc_by_dp_join_doc_fav")
    Observable<BaseBean<List<DoctorBean>>> getDoctorsByDepartment(@Query("dp_id") int dp_id, @Query("cust_id") int cust_id, @Query("page") int page, @Query("size") int size);

    /**
     * 搜索栏的查询医生
     *
     * @param keyword 查询关键字
     */
    @GET("gu/search_doc_and_illlib")
    Observable<BaseBean<List<DoctorBean>>> searchDoctors(@Query("keyword") String keyword, @Query("cust_id") int cust_id, @Query("page") int page, @Query("size") int size);

    /**
     * 用户标记医生关注
     *
     * @param doc_id  医生标识
     * @param cust_id 用户标识
     */
    @FormUrlEncoded
    @POST("gu/insert_gu_fav_doc")
    Observable<BaseBean<String>> insertFavoriteDoctor(@Field("doc_id") int doc_id, @Field("cust_id") int cust_id);

    /**
     * 用户取消医生关注
     *
     * @param doc_id  医生标识
     * @param cust_id 用户标识
     */
    @FormUrlEncoded
    @POST("gu/delete_gu_fav_doc")
    Observable<BaseBean<String>> deleteFavoriteDoctor(@Field("doc_id") int doc_id, @Field("cust_id") int cust_id);

    /**
     * 获取用户关注的医生
     *
     * @param cust_id 用户标识
     */
    @GET("gu/get_gu_fav_docs_by_custid")
    Observable<BaseBean<List<DoctorBean>>> getFavoriteDoctors(@Query("cust_id") int cust_id, @Query("page") int page, @Query("size") int size);

}
