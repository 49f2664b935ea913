/*
 * Declares one parameterless request emitting a BaseBean-wrapped list of DepartmentBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBean;

import java.util.List;

public interface DepartmentService extends mvp.BaseApi {

    io.reactivex.Observable<BaseBean<List<DepartmentBean>>> fetchDepartments();
}
