/*
 * Two ways to fetch a report's detail items by reportId. Both carry the same payload type, one in
 * a BaseBean envelope and the other in a BaseSeekBean envelope.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseSeekBean;
import com.lanrafen.gwo.bean.PatientDetailsInfo;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface PatientDetailsApi extends BaseModel {
    Observable<BaseBean<List<PatientDetailsInfo.Item>>> getPatientDetails(String reportId);

    Observable<BaseSeekBean<List<PatientDetailsInfo.Item>>> getPatientDetailsSeek(String reportId);
}
