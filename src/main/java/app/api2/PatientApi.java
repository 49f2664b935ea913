/*
 * Patient calls: a patient list by doctorId and templateId, a status update by phone, and the list
 * of statuses.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import mvp.BaseModel;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

public interface PatientApi extends BaseModel {
    /**
     * Both arguments are ints; templateId is an int here but a String in ArticleApi.
     */
    Observable<BaseBean<List<PatientBean>>> getPatients(int doctorId,
                                                 int templateId);

    /**
     * Returns ResponseBody directly, with no BaseBean envelope.
     */
    Observable<ResponseBody> updatePatientStatus(String phone);

    /**
     * Takes no arguments and returns the whole status list in a BaseBean.
     */
    Observable<BaseBean<List<StatusBean>>> getPatientStatuses();
}
