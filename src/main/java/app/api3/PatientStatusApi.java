/*
 * Gives the status screen two lists: patients from getPatientsByPriority, called with the caller's
 * state and a fixed 50, and statuses from getUserStatus, which PatientListApi also calls.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class PatientStatusApi extends BaseProxy implements app.api2.PatientStatusApi {
    public PatientStatusApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PatientBean>>> getPatientList(final int state) {
        return TokenApiClient.getInstance().getPatientsByPriority(state, 50);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<StatusBean>>> getStatusList() {
        return TokenApiClient.getInstance().getUserStatus();
    }
}
