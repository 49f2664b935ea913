/*
 * Supplies item lists by forwarding page and cure to TokenApiClient.getFollowVideos with a fixed
 * 40 last, so getItemList(1, 0) calls getFollowVideos(1, 0, 40).
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class ItemListApi extends BaseProxy implements app.api2.ItemListApi {
    public ItemListApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemList(final int page, final int cure) {
        return TokenApiClient.getInstance().getFollowVideos(page, cure, 40);
    }
}
