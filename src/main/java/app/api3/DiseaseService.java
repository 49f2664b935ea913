/*
 * Returns the full disease list for DiseaseApi by forwarding to TokenApiClient.getDiseases, which
 * takes no filter, unlike the department-scoped getDiseasesByDepartment.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DiseaseBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DiseaseApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class DiseaseService extends BaseService implements DiseaseApi {
    public DiseaseService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<DiseaseBean>>> loadAllDiseases() {
        return TokenApiClient.getInstance().getDiseases();
    }
}
