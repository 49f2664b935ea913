/*
 * Declares the department calls: department and diagnosis-type lists, department images,
 * cured-patient showcases, patient lists, user status and submission of a visit registration.
 * Reads are GETs on paths relative to the Retrofit base URL. insertIllRegistration is the only
 * write, a form-encoded POST whose reply carries a RegistrationFormBean rather than a String.
 * Department identifiers are int in getDiseasesByDepartment and getDepartmentBanners but String in
 * the showcase and patient lists, so callers convert between the two.
 */
package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBannerBean;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.bean.RegistrationFormBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * getDiseases and getDiseasesByDepartment share one path and differ only by the dp_id query, and
 * the Java parameter named diseaseId is what gets sent as dp_id. Likewise,
 * getPatientsCuredByDepartment names its parameter ill_lib_id while sending it as dp_id.
 * insertIllRegistration sends all nine fields, height, weight and age included, as Strings, so
 * number formatting is left to the caller.
 */
public interface DepartmentApi {
    /**
     * 获取所有科目
     */
    @GET("gu/get_gu_department")
    Observable<BaseBean<List<DepartmentBean>>> getDepartments();

    /**
     * 获取所有诊断类型
     */
    @GET("gu/get_gu_ill_lib")
    Observable<BaseBean<List<DiseaseBean>>> getDiseases();

    /**
     * 获取指定科目下所有诊断类型
     */
    @GET("gu/get_gu_ill_lib")
    Observable<BaseBean<List<DiseaseBean>>> getDiseasesByDepartment(@Query("dp_id") int diseaseId);


    /**
     * 根据科目获取科目图片
     *
     * @param dpId 科目标识
     */
    @GET("gu/get_gu_ill_lib_image_by_dpid")
    Observable<BaseBean<List<DepartmentBannerBean>>> getDepartmentBanners(@Query("dp_id") int dpId);

    /**
     * 根据诊断类型获取痊愈反馈的用户作品
     *
     * @param ill_lib_id 诊断类型
     * @param doc_id     医生标识
     */
    @GET("gu/get_gu_showcusts")
    Observable<BaseBean<List<PatientCuredBean>>> getPatientsCured(@Query("ill_lib_id") String ill_lib_id, @Query("doc_id") String doc_id, @Query("page") int page, @Query("size") int size);

    /**
     * 返回指定科目下的痊愈反馈的用户作品
     *
     * @param ill_lib_id 科目标识
     */
    @GET("gu/get_gu_showcusts_by_dp")
    Observable<BaseBean<List<PatientCuredBean>>> getPatientsCuredByDepartment(@Query("dp_id") String ill_lib_id, @Query("doc_id") String doc_id, @Query("page") int page, @Query("size") int size);

    /**
     * 获取用户状态
     */
    @GET("userstatus/get_gu_user_status")
    Observable<BaseBean<List<StatusBean>>> getUserStatus();

    /**
     * 插入就诊表
     */
    @FormUrlEncoded
    @POST("gu/insert_gu_ill")
    Observable<BaseBean<RegistrationFormBean>> insertIllRegistration(@Field("cust_name") String cust_name,
                                                                     @Field("tel") String tel,
                                                                     @Field("ill") String ill,
                                                                     @Field("ill_desc") String ill_desc,
                                                                     @Field("height") String height,
                                                                     @Field("weight") String weight,
                                                                     @Field("sex") String sex,
                                                                     @Field("other_ills") String other_ills,
                                                                     @Field("age") String age);

    /**
     * 获取指定科目中的所有患者信息
     */
    @GET("gu/get_gu_ill_lib_cust_by_dp")
    Observable<BaseBean<List<PatientBean>>> getIllPatientsByDepartment(@Query("dp_id") String dp_id, @Query("page") int page, @Query("size") int size);

}
