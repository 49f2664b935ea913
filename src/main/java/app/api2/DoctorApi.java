/*
 * Model calls for a doctor screen: detail, paged comments, consultation submit, rating submit and
 * the cured-patient list. Each is an Observable of a BaseBean. The two submit calls carry a String
 * payload, while the reads carry typed beans.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface DoctorApi extends BaseModel {
    Observable<BaseBean<DoctorBean>> getDoctorDetail(int doctorId,
                                              int groupId);

    Observable<BaseBean<DoctorCommentBean>> getDoctorComments(int doctorId,
                                                       int groupId,
                                                       int page);

    /**
     * The consultation takes the patient's name, an int age and a String phone, together with a
     * groupId.
     */
    Observable<BaseBean<String>> submitConsultation(String name,
                                             int age,
                                             String phone,
                                             int groupId);

    /**
     * The rating takes a page argument next to the level as well as the doctor and group ids.
     */
    Observable<BaseBean<String>> submitRating(int doctorId,
                                       int groupId,
                                       int level,
                                       int page);

    Observable<BaseBean<List<PatientCuredBean>>> getCuredPatients(int doctorId,
                                                           int groupId);
}
