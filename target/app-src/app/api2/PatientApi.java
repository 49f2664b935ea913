package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import mvp.BaseModel;
import od.h0_2;
import xb.g_2;

public interface PatientApi extends BaseModel {
    /**
     * templateId is an int here, though other models pass it as a String.
     */
    g_2<BaseBean<List<PatientBean>>> getPatients(int doctorId,
                                                 int templateId);

    /**
     * Returns h0_2 directly, with no BaseBean envelope.
     */
    g_2<h0_2> updatePatientStatus(String phone);

    g_2<BaseBean<List<StatusBean>>> getPatientStatuses();
}
