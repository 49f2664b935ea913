package app.api2;

import com.lanrafen.gwo.bean.DepartmentBean;

import java.util.List;

public interface DepartmentView extends mvp.BaseView {

    /**
     * Single callback; this view declares no error method of its own.
     */
    void showDepartments(List<DepartmentBean> list);

}
