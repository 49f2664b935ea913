/*
 * Declares one request emitting a BaseBean-wrapped MineCollectionDetailsBean for a String
 * followId.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineCollectionDetailsBean;

public interface CollectionDetailsService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<MineCollectionDetailsBean>> getCollectionDetails(String followId);
}
