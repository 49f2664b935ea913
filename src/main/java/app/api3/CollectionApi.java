/*
 * Provides the collection list by passing the user id straight to TokenApiClient.getCollectionDocs
 * and returning its Observable of a BaseBean-wrapped list.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineCollectionBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class CollectionApi extends BaseProxy implements app.api2.CollectionService {
    public CollectionApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<MineCollectionBean>>> getCollectionList(final String iUserId) {
        return TokenApiClient.getInstance().getCollectionDocs(iUserId);
    }


}
