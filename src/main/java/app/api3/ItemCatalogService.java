/*
 * Implements ItemListService with two getItemsByDoc calls that differ only in the fixed values
 * placed around the caller's arguments.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ItemListService;
import app.base.BaseService;
import io.reactivex.Observable;

public class ItemCatalogService extends BaseService implements ItemListService {

    public ItemCatalogService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> getItemList(int page, int status) {
        // page and status fill the fourth and fifth slots after the constants 1, 0, 0, with 40
        // last.
        return TokenApiClient.getInstance().getItemsByDoc(1, 0, 0, page, status, 40);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> getItemListByType(int status) {
        // Here status moves to the fourth slot, the second argument is 2 rather than 0, and 1 and
        // 10000 follow.
        return TokenApiClient.getInstance().getItemsByDoc(1, 2, 0, status, 1, 10000);
    }

}
