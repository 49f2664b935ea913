/*
 * Declares one parameterless request returning the version list wrapped in BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VersionBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface VersionApi extends BaseApi {

    Observable<BaseBean<List<VersionBean>>> loadVersions();
}
