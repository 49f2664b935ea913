package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseSeekBean;
import com.lanrafen.gwo.bean.PatientDetailsInfo;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface PatientDetailsApi extends BaseModel {
    g_2<BaseBean<List<PatientDetailsInfo.Item>>> getPatientDetails(String reportId);

    /**
     * Takes the same reportId as getPatientDetails, but the reply is wrapped in BaseSeekBean
     * instead of BaseBean.
     */
    g_2<BaseSeekBean<List<PatientDetailsInfo.Item>>> getPatientDetailsSeek(String reportId);
}
