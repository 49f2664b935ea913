package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseSeekBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.PatientDetailsInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PatientApi {

    @GET("gu/get_gu_cust_by_priority")
    Observable<BaseBean<List<PatientBean>>> getPatientsByPriority(
            @Query("page") int page,
            @Query("size") int size);

    @GET("gu/get_z_fiel_view_top1_by_xcustid")
    Observable<BaseBean<List<PatientDetailsInfo.Item>>> getTop1FieldView(
            @Query("x_cust_id") String x_cust_id);

    @GET("field/get_z_newseadoc_main_top1_by_xcustid")
    Observable<BaseSeekBean<List<PatientDetailsInfo.Item>>> getTop1Newseadoc(
            @Query("x_cust_id") String x_cust_id);
}
