/*
 * Declares a paged RegistrationBean list request taking date and departmentId, and a submit call
 * emitting a String, both wrapped in BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegistrationBean;

import java.util.List;

public interface RegistrationService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<RegistrationBean>>> getRegistrations(String date, String departmentId, int page);
    io.reactivex.Observable<BaseBean<String>> submitRegistration(String rawContent, String departmentId, String id);
}
