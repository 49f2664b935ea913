/*
 * Provides patient lists and statuses through TokenApiClient. The exception is
 * updatePatientStatus, which goes through ApiClient's service object.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import app.api.ApiClient;
import app.api.TokenApiClient;
import app.api2.PatientApi;
import app.base.BaseProxy;

public class PatientListApi extends BaseProxy implements PatientApi {
    public PatientListApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PatientBean>>> getPatients(final int status, final int page) {
        // Converts the int status to its decimal string and appends a fixed 50, so getPatients(3,
        // 2) calls getIllPatientsByDepartment("3", 2, 50).
        return TokenApiClient.getInstance().getIllPatientsByDepartment(String.valueOf(status), page, 50);
    }

    @Override
    public io.reactivex.Observable<okhttp3.ResponseBody> updatePatientStatus(final String iUserId) {
        // This goes through ApiClient.getApiService(), not TokenApiClient, and returns okhttp3.ResponseBody
        // instead of a BaseBean.
        return ApiClient.getApiService().getCustInfoByCustid(iUserId);
    }


    @Override
    public io.reactivex.Observable<BaseBean<List<StatusBean>>> getPatientStatuses() {
        // Same call as PatientStatusApi.getStatusList, so both return the same status list.
        return TokenApiClient.getInstance().getUserStatus();
    }
}
