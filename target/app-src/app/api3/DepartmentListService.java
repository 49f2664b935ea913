package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DepartmentService;
import app.base.BaseService;
import io.reactivex.Observable;

public class DepartmentListService extends BaseService implements DepartmentService {

    public DepartmentListService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<DepartmentBean>>> fetchDepartments() {
        // Same getDepartments request as DepartmentService.loadDepartments; the two classes
        // implement different interfaces.
        return TokenApiClient.getInstance().getDepartments();
    }
}
