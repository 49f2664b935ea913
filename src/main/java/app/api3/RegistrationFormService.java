/*
 * Submits a registration for RegistrationApi by passing all nine String fields, name through
 * hospitalName, to insertIllRegistration in declared order; the client's RegistrationFormBean
 * result is returned unchanged, so any reordering must be matched on both sides.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegistrationFormBean;

import app.api.TokenApiClient;
import app.api2.RegistrationApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class RegistrationFormService extends BaseService implements RegistrationApi {

    public RegistrationFormService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<RegistrationFormBean>> submitRegistration(String name, String idCardNo, String phone, String age, String gender, String token, String doctorName, String doctorId, String hospitalName) {
        return TokenApiClient.getInstance().insertIllRegistration(name, idCardNo, phone, age, gender, token, doctorName, doctorId, hospitalName);
    }

}
