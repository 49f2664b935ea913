/*
 * Declares a paged doctor list request by category id and page number, plus a second request whose
 * BaseBean carries only a String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface DoctorApi2 extends BaseApi {

    Observable<BaseBean<List<DoctorBean>>> loadDoctors(
            int categoryId,
            int currentPage);

    Observable<BaseBean<String>> removeFavorite(
            int currentPage,
            int status);
}
