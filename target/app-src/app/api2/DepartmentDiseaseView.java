package app.api2;

import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;

import java.util.List;

import mvp.BaseView;

/**
 * Departments and diseases arrive through separate callbacks, each as a whole list.
 */
public interface DepartmentDiseaseView extends BaseView {

    void showDiseases(List<DiseaseBean> dataBeans);

    void showDepartments(List<DepartmentBean> all);
}
