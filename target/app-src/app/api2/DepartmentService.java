package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBean;

import java.util.List;

public interface DepartmentService extends mvp.BaseApi {

    /**
     * Takes no arguments; the whole department list comes back in one BaseBean.
     */
    xb.g_2<BaseBean<List<DepartmentBean>>> fetchDepartments();
}
