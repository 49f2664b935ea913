/*
 * Implements app.api2.RegistrationService, written out in full because this class has the same
 * simple name; getRegistrations queries getIllsByGroup and submitRegistration posts through
 * insertIllDesc.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegistrationBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseService;
import io.reactivex.Observable;

public class RegistrationService extends BaseService implements app.api2.RegistrationService {

    public RegistrationService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<RegistrationBean>>> getRegistrations(String registrationId, String page, int status) {
        // registrationId and page are Strings and status an int; all three pass through ahead of
        // the constant 40.
        return TokenApiClient.getInstance().getIllsByGroup(registrationId, page, status, 40);
    }

    @Override
    public Observable<BaseBean<String>> submitRegistration(String department, String hospitalName, String hospitalAddress) {
        return TokenApiClient.getInstance().insertIllDesc(department, hospitalName, hospitalAddress);
    }

}
