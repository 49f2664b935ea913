/*
 * Implements DoctorCommentApi with the same four client calls DoctorCommentService uses:
 * getPatientsCured, leaveMessage, getDoctorById and getDoctorMessages.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DoctorCommentApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class PatientCuredService extends BaseService implements DoctorCommentApi {

    public PatientCuredService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<PatientCuredBean>>> getPatientCuredRecords(int patientId, int page) {
        // patientId goes as a String into getPatientsCured's second parameter, the slot
        // DoctorReviewService fills with a doctor id, with null first and 40 after the page.
        return TokenApiClient.getInstance().getPatientsCured(null, String.valueOf(patientId), page, 40);
    }

    @Override
    public Observable<BaseBean<String>> submitPatientNote(String name, int age, String idCardNo, int itemId) {
        // name, age, idCardNo and itemId fill leaveMessage's four slots in order, the slots other
        // services fill with a name, level, shortcut and answerer.
        return TokenApiClient.getInstance().leaveMessage(name, age, idCardNo, itemId);
    }

    @Override
    public Observable<BaseBean<DoctorBean>> getDoctorInfo(int doctorId, int userId) {
        return TokenApiClient.getInstance().getDoctorById(doctorId, userId);
    }

    @Override
    public Observable<BaseBean<DoctorCommentBean>> getDoctorFeedback(int doctorId, int patientId, int page) {
        return TokenApiClient.getInstance().getDoctorMessages(doctorId, patientId, page, 40);
    }
}
