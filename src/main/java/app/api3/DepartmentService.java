/*
 * Serves DepartmentDiseaseApi through TokenApiClient: loadDepartments lists departments via
 * getDepartments, and loadDiseases forwards a department id to getDiseasesByDepartment.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DepartmentDiseaseApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class DepartmentService extends BaseService implements DepartmentDiseaseApi {
    public DepartmentService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<DepartmentBean>>> loadDepartments() {
        return TokenApiClient.getInstance().getDepartments();
    }

    @Override
    public Observable<BaseBean<List<DiseaseBean>>> loadDiseases(int departmentId) {
        // The id is passed as received; no check is made here for zero or negative values, so
        // whatever the client does with them is what the caller gets.
        return TokenApiClient.getInstance().getDiseasesByDepartment(departmentId);
    }
}
