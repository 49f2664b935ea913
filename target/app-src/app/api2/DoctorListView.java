package app.api2;

import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseView;

/**
 * Mirrors DoctorView with prefixed names and adds showDoctorError in place of hideProgress.
 */
public interface DoctorListView extends BaseView {
    void showDoctorList(DoctorBean result);

    void showDoctorCommentList(DoctorCommentBean doctorCommentBeanBaseBean, int addPage);

    void showDoctorToast(String msg);

    void showDoctorError(String error);

    void showDoctorCuredList(List<PatientCuredBean> result, int page);
}
