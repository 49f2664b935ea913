/*
 * Implements DoctorSearchApi over TokenApiClient, mapping each method to one client call and
 * appending a fixed trailing argument to the list queries. Those constants differ by method: 50
 * for getDoctorList, 40 for getDoctorListByDept and 100 for searchDoctors.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.DoctorSearchApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class DoctorSearchService extends BaseService implements DoctorSearchApi {

    public DoctorSearchService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> getDoctorCount(int status, int level) {
        // status and level go to insertFavoriteDoctor in that order, and its String result is
        // returned unchanged.
        return TokenApiClient.getInstance().insertFavoriteDoctor(status, level);
    }

    @Override
    public Observable<BaseBean<String>> submitDoctorSearch(String doctorName, int level, String shortcut, int answerer) {
        return TokenApiClient.getInstance().leaveMessage(doctorName, level, shortcut, answerer);
    }

    @Override
    public Observable<BaseBean<List<DoctorBean>>> getDoctorList(int status, int page) {
        return TokenApiClient.getInstance().getFavoriteDoctorsWithStatus(status, page, 50);
    }

    @Override
    public Observable<BaseBean<List<DoctorBean>>> getDoctorListByDept(int status, int limit, int formStatus) {
        // The three arguments keep their order ahead of the constant 40 in getDoctorsByDepartment.
        return TokenApiClient.getInstance().getDoctorsByDepartment(status, limit, formStatus, 40);
    }

    @Override
    public Observable<BaseBean<List<DoctorBean>>> searchDoctors(String department, int limit, int formStatus) {
        return TokenApiClient.getInstance().searchDoctors(department, limit, formStatus, 100);
    }

}
