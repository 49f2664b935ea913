/*
 * Searches doctors for the app.api2.DoctorListService interface, which must be written out in full
 * because this class has the same simple name.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDoctorsBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseService;
import io.reactivex.Observable;

public class DoctorListService extends BaseService implements app.api2.DoctorListService {

    public DoctorListService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<ItemListDoctorsBean>>> getDoctorList(String doctorName, int page) {
        // Name and page pass through, with the constant 10000 as searchDocAndIllLib's third
        // argument.
        return TokenApiClient.getInstance().searchDocAndIllLib(doctorName, page, 10000);
    }

}
