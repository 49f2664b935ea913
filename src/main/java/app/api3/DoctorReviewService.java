/*
 * Implements DoctorApi as pass-through calls to TokenApiClient covering rating, cured-patient
 * lists, consultation messages, doctor detail and doctor comments. No method alters a result; each
 * returns the client's observable directly.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DoctorApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class DoctorReviewService extends BaseService implements DoctorApi {

    public DoctorReviewService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> submitRating(int userId, int doctorId, int score, int type) {
        // All four ints reach updateFollow in the order received: user id, doctor id, score, type.
        return TokenApiClient.getInstance().updateFollow(userId, doctorId, score, type);
    }

    @Override
    public Observable<BaseBean<List<PatientCuredBean>>> getCuredPatients(int doctorId, int page) {
        // doctorId is turned into a String for getPatientsCured's second parameter, with null
        // first and the constant 40 after the page.
        return TokenApiClient.getInstance().getPatientsCured(null, String.valueOf(doctorId), page, 40);
    }

    @Override
    public Observable<BaseBean<String>> submitConsultation(String patientName, int level, String shortcut, int answerer) {
        return TokenApiClient.getInstance().leaveMessage(patientName, level, shortcut, answerer);
    }

    @Override
    public Observable<BaseBean<DoctorBean>> getDoctorDetail(int doctorId, int userId) {
        // Detail comes from getFollowedDoctor, not getDoctorById, so this differs from
        // DoctorCommentService.getDoctorInfo although both take a doctor id and a user id.
        return TokenApiClient.getInstance().getFollowedDoctor(doctorId, userId);
    }

    @Override
    public Observable<BaseBean<DoctorCommentBean>> getDoctorComments(int doctorId, int status, int page) {
        return TokenApiClient.getInstance().getDoctorMessages(doctorId, status, page, 40);
    }
}
