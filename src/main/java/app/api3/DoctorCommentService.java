/*
 * Implements DoctorListApi by forwarding each of its four methods to one TokenApiClient call,
 * adding only fixed arguments where the client needs them. The two list methods append the
 * constant 40, the consult method passes its four values through in order, and the doctor lookup
 * passes doctor id and user id unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DoctorListApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class DoctorCommentService extends BaseService implements DoctorListApi {

    public DoctorCommentService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<PatientCuredBean>>> getDoctorCuredList(int doctorId, int page) {
        // The doctor id, as a String, fills the doc_id slot and null the ill_lib_id slot, as in
        // DoctorReviewService.getCuredPatients.
        return TokenApiClient.getInstance().getPatientsCured(null, String.valueOf(doctorId), page, 40);
    }

    @Override
    public Observable<BaseBean<String>> submitDoctorConsult(String doctorName, int level, String shortcut, int answerer) {
        return TokenApiClient.getInstance().leaveMessage(doctorName, level, shortcut, answerer);
    }

    @Override
    public Observable<BaseBean<DoctorBean>> getDoctorInfo(int doctorId, int userId) {
        return TokenApiClient.getInstance().getDoctorById(doctorId, userId);
    }

    @Override
    public Observable<BaseBean<DoctorCommentBean>> getDoctorCommentList(int doctorId, int isRead, int page) {
        // isRead goes to getDoctorMessages as its second argument, between the doctor id and the
        // page, followed by the same constant 40 used by getDoctorCuredList.
        return TokenApiClient.getInstance().getDoctorMessages(doctorId, isRead, page, 40);
    }

}
