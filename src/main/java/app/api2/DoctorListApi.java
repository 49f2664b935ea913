/*
 * The same four doctor calls as DoctorDetailApi, except that submitDoctorConsult ends with
 * groupId, and getDoctorCuredList takes groupId instead of pageNo.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface DoctorListApi extends BaseModel {
    Observable<BaseBean<DoctorBean>> getDoctorInfo(int doctorId,
                                            int groupId);

    Observable<BaseBean<DoctorCommentBean>> getDoctorCommentList(int doctorId,
                                                          int groupId,
                                                          int page);

    /**
     * The consultation result comes back as a String payload inside the BaseBean envelope.
     */
    Observable<BaseBean<String>> submitDoctorConsult(String name,
                                              int age,
                                              String phone,
                                              int groupId);

    /**
     * The cured list is scoped by doctorId and groupId and takes no page number, so one call
     * covers the whole list.
     */
    Observable<BaseBean<List<PatientCuredBean>>> getDoctorCuredList(int doctorId,
                                                             int groupId);
}
