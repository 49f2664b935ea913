/*
 * Model calls for the doctor detail screen: doctor info, paged comments, a consultation submit and
 * a cured-patient list. Each is an Observable of a BaseBean envelope.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface DoctorDetailApi extends BaseModel {
    Observable<BaseBean<DoctorBean>> getDoctorInfo(int doctorId,
                                            int groupId);

    Observable<BaseBean<DoctorCommentBean>> getDoctorCommentList(int doctorId,
                                                          int groupId,
                                                          int page);

    /**
     * Unlike DoctorApi.submitConsultation, the last argument here is deptId rather than groupId.
     */
    Observable<BaseBean<String>> submitDoctorConsult(String name,
                                              int age,
                                              String phone,
                                              int deptId);

    /**
     * The cured-patient list here takes a pageNo in place of the groupId that DoctorApi uses.
     */
    Observable<BaseBean<List<PatientCuredBean>>> getDoctorCuredList(int doctorId,
                                                             int pageNo);
}
