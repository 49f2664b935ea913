package app.api2;

import com.lanrafen.gwo.bean.DoctorBean;

import java.util.List;

import mvp.BaseView;

public interface DoctorSearchView extends BaseView {
    void showDoctorList(List<DoctorBean> result, int addPage);

    void showSearchToast(String msg);

    /**
     * Errors carry a status int alongside the message.
     */
    void showSearchError(String error, int status);
}
