/*
 * Forwards loadModules to TokenApiClient.getForums with the caller's pageSize and returns the
 * result unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ModuleBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ModuleApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class ModuleApiImpl extends BaseApi implements ModuleApi {
    public ModuleApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<ModuleBean>>> loadModules(int pageSize) {
        return TokenApiClient.getInstance().getForums(pageSize);
    }
}
