/*
 * Forwards getStatusList to TokenApiClient.getCustStatusByTel, passing appToken as that call's
 * only argument, and returns the result unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.StatusListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.StatusService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class StatusApiImpl extends BaseApi implements StatusService {
    public StatusApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<StatusListBean>>> getStatusList(String appToken) {
        return TokenApiClient.getInstance().getCustStatusByTel(appToken);
    }
}
