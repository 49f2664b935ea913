/*
 * Declares one request emitting a BaseBean-wrapped list of MineCollectionBean for a String userId.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineCollectionBean;

import java.util.List;

public interface CollectionService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<MineCollectionBean>>> getCollectionList(String userId);
}
