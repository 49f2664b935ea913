package app.api2;

import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseView;

public interface PatientCuredView extends BaseView {

    /**
     * One callback serves every page; currentPage arrives with each list.
     */
    void showCuredPatients(List<PatientCuredBean> patientCuredList, int currentPage);
}
