/*
 * Returns TokenApiClient.getVersion unchanged as the version list. MiscApiImpl.getVersionList
 * issues the same call.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VersionBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.VersionApi;
import app.base.BaseApi;
import io.reactivex.Observable;

public class VersionApiImpl extends BaseApi implements VersionApi {
    public VersionApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<VersionBean>>> loadVersions() {
        return TokenApiClient.getInstance().getVersion();
    }
}
