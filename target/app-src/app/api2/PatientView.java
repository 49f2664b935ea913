package app.api2;

import com.lanrafen.gwo.bean.CustInfo;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import mvp.BaseView;

/**
 * Patients arrive with addPage; statuses and customer info arrive without one.
 */
public interface PatientView extends BaseView {
    void showPatients(List<PatientBean> result, int addPage);

    void showCustInfo(CustInfo cust);

    void showPatientStatuses(List<StatusBean> result);
}
