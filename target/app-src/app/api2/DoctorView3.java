package app.api2;

import com.lanrafen.gwo.bean.DoctorBean;

import java.util.List;

import mvp.BaseView;

public interface DoctorView3 extends BaseView {

    /**
     * The outcome comes as a String code together with a separate int argument.
     */
    void showBookResult(String code, int stringResId);

    void showDoctors(List<DoctorBean> courseBeans, int currentPage);
}
