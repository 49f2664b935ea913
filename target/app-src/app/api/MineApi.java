package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineCollectionBean;
import com.lanrafen.gwo.bean.MineCollectionDetailsBean;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.bean.MineFormItemBean;
import com.lanrafen.gwo.bean.RegistrationBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineApi {

    //获取就诊记录
    @GET("field/get_z_newseadoc_mains")
    Observable<BaseBean<List<MineFormBean>>> getNewseadocMains(
            @Query("cust_id") String cust_id,
            @Query("state") String state,
            @Query("page") int page,
            @Query("size") int size);

    //获取就诊报告
    @GET("field/get_z_field_dismains")
    Observable<BaseBean<List<MineFormBean>>> getFieldDismains(
            @Query("cust_id") String cust_id,
            @Query("state") String state,
            @Query("page") int page,
            @Query("size") int size);

    //获取就诊报告
    @GET("field/get_z_field_dismains_audit_fa")
    Observable<BaseBean<List<MineFormBean>>> getFieldDismainsAuditFa(
            @Query("cust_id") String cust_id,
            @Query("trans_flag") String trans_flag,
            @Query("page") int page,
            @Query("size") int size);

    //回访表
    @GET("field/get_z_newback_mains")
    Observable<BaseBean<List<MineFormBean>>> getNewbackMains(
            @Query("cust_id") String cust_id,
            @Query("state")String state,
            @Query("page") int page,
            @Query("size") int size);

    //回访报告
    @GET("field/get_z_newback_mains_audit_fa")
    Observable<BaseBean<List<MineFormBean>>> getNewbackMainsAuditFa(
            @Query("cust_id") String cust_id,
            @Query("trans_flag") String trans_flag,
            @Query("page") int page,
            @Query("size") int size);

    @GET("gu/get_z_fiel_view")
    Observable<BaseBean<List<MineFormItemBean>>> getFieldView(@Query("kid") String kid);

    @GET("gu/get_gu_collect_note")
    Observable<BaseBean<MineFormItemBean.MineFormNoteBean>> getCollectNote(
            @Query("collect_no") String collect_no);

    @FormUrlEncoded
    @POST("gu/edit_gu_collect_note")
    Observable<BaseBean<String>> editCollectNote(
            @Field("collect_no") String collect_no,
            @Field("note") String note);

    @GET("gu/get_gu_ills_by_group")
    Observable<BaseBean<List<RegistrationBean>>> getIllsByGroup(
            @Query("cust_id") String cust_id,
            @Query("tel") String tel,
            @Query("page") int page,
            @Query("size") int size);

    @FormUrlEncoded
    @POST("gu/insert_gu_ill_desc")
    Observable<BaseBean<String>> insertIllDesc(
            @Field("ill_desc") String ill_desc,
            @Field("cust_id") String cust_id,
            @Field("ill_id") String ill_id);

    @GET("gu/get_data_col_cust_detail_android")
    Observable<BaseBean<MineCollectionDetailsBean>> getCollectionDetail(@Query("collect_no") String collect_no);

    @GET("gu/get_data_coll_doc")
    Observable<BaseBean<List<MineCollectionBean>>> getCollectionDocs(@Query("tel") String tel);
}
