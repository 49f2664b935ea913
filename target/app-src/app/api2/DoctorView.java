package app.api2;

import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseView;

/**
 * Comments arrive with addPage and cured patients with page; hideProgress is here but not in
 * DoctorDetailView.
 */
public interface DoctorView extends BaseView {
    void showDoctor(DoctorBean result);

    void showDoctorComment(DoctorCommentBean doctorCommentBeanBaseBean, int addPage);

    void showToast(String msg);

    void hideProgress();

    void showCuredPatients(List<PatientCuredBean> result, int page);
}
