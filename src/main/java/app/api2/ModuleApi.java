/*
 * Declares one request returning the module list for an int type, wrapped in BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ModuleBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ModuleApi extends BaseApi {

    Observable<BaseBean<List<ModuleBean>>> loadModules(
            int type);
}
