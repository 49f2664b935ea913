package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

/**
 * getStatusList takes no arguments; patients are fetched by groupId only.
 */
public interface PatientStatusApi extends BaseModel {
    g_2<BaseBean<List<StatusBean>>> getStatusList();
    g_2<BaseBean<List<PatientBean>>> getPatientList(int groupId);
}
