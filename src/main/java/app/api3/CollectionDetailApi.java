/*
 * Fetches collection details by passing userId unchanged to TokenApiClient.getCollectionDetail;
 * the result is a single MineCollectionDetailsBean in a BaseBean, not a list.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineCollectionDetailsBean;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class CollectionDetailApi extends BaseProxy implements app.api2.CollectionDetailsService {
    public CollectionDetailApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<MineCollectionDetailsBean>> getCollectionDetails(final String userId) {
        return TokenApiClient.getInstance().getCollectionDetail(userId);
    }
}
