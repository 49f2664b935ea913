package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.PatientCuredApi;
import app.base.BaseProxy;

public class CuredPatientApi extends BaseProxy implements PatientCuredApi {
    public CuredPatientApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PatientCuredBean>>> loadCuredPatients(int page, int pageSize) {
        // The page goes in as a string in the second slot, with null in the first. loadCuredCases
        // uses the opposite slots. Both pass the caller's pageSize and a fixed 40.
        return TokenApiClient.getInstance().getPatientsCured(null, String.valueOf(page), pageSize, 40);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PatientCuredBean>>> loadCuredCases(int page, int pageSize) {
        // This is the same call shape as loadCuredPatients, except the page string now fills the
        // first slot (the department) and null the second.
        return TokenApiClient.getInstance().getPatientsCuredByDepartment(String.valueOf(page), null, pageSize, 40);
    }
}
