/*
 * Declares two paged requests by department id and page number; they share the same signature and
 * both return a PatientCuredBean list.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface PatientCuredApi extends BaseApi {

    Observable<BaseBean<List<PatientCuredBean>>> loadCuredPatients(
            int departmentId,
            int currentPage);

    Observable<BaseBean<List<PatientCuredBean>>> loadCuredCases(
            int departmentId,
            int currentPage);
}
