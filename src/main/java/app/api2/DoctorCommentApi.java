package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

/**
 * A doctor's page as CommentPresenter loads it: the doctor, the patients they cured, the
 * messages left for them, and leaving a new message.
 */
public interface DoctorCommentApi extends BaseModel {
    Observable<BaseBean<List<PatientCuredBean>>> getPatientCuredRecords(int patientId, int page);

    Observable<BaseBean<String>> submitPatientNote(String name, int age, String idCardNo, int itemId);

    Observable<BaseBean<DoctorBean>> getDoctorInfo(int doctorId, int userId);

    Observable<BaseBean<DoctorCommentBean>> getDoctorFeedback(int doctorId, int patientId, int page);
}
