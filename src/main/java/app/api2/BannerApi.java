/*
 * Declares one request returning an RxJava Observable of a BaseBean holding the
 * DepartmentBannerBean list for a department id.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBannerBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface BannerApi extends BaseApi {

    Observable<BaseBean<List<DepartmentBannerBean>>> loadDepartmentBanners(
            int departmentId);
}
