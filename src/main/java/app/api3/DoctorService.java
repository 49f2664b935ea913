/*
 * Implements DoctorApi2 with two calls: loadDoctors forwards a department id and page to
 * getFavoriteDoctors with the constant 40 appended, and removeFavorite forwards its two ints to
 * deleteFavoriteDoctor.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DoctorApi2;
import app.base.BaseService;
import io.reactivex.Observable;

public class DoctorService extends BaseService implements DoctorApi2 {

    public DoctorService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<DoctorBean>>> loadDoctors(int departmentId, int page) {
        return TokenApiClient.getInstance().getFavoriteDoctors(departmentId, page, 40);
    }

    @Override
    public Observable<BaseBean<String>> removeFavorite(int userId, int page) {
        return TokenApiClient.getInstance().deleteFavoriteDoctor(userId, page);
    }
}
