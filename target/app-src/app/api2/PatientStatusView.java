package app.api2;

import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import mvp.BaseView;

/**
 * Patients arrive with a page value; statuses arrive without one.
 */
public interface PatientStatusView extends BaseView {
    void showPatientList(List<PatientBean> result, int page);
    void showStatusList(List<StatusBean> statusBeans);
}
