/*
 * Declares requests for the department list and for the disease list of one category id, both as
 * Observables of BaseBean-wrapped lists.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface DepartmentDiseaseApi extends BaseApi {

    Observable<BaseBean<List<DepartmentBean>>> loadDepartments();

    Observable<BaseBean<List<DiseaseBean>>> loadDiseases(
            int categoryId);
}
