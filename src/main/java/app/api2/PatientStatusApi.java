/*
 * Fetches the status list with no arguments, and the patient list for one groupId. Both come in
 * BaseBean envelopes.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface PatientStatusApi extends BaseModel {
    Observable<BaseBean<List<StatusBean>>> getStatusList();
    Observable<BaseBean<List<PatientBean>>> getPatientList(int groupId);
}
