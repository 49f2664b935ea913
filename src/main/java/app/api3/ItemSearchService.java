/*
 * Implements ItemSearchApi over TokenApiClient: getItemCount goes to updateItemVisible, and both
 * search methods call getItemsByFilter with the same argument layout.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ItemSearchApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class ItemSearchService extends BaseService implements ItemSearchApi {

    public ItemSearchService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> getItemCount(int itemId, int page) {
        return TokenApiClient.getInstance().updateItemVisible(itemId, page);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> searchItems(int itemId, int page, String query) {
        // searchItems fixes the sixth argument at 1 and the last at 10000, where searchItemsByType
        // passes the caller's status and 40 instead.
        return TokenApiClient.getInstance().getItemsByFilter(0, itemId, page, query, 0, 1, 10000);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> searchItemsByType(int itemId, int page, String query, int status) {
        return TokenApiClient.getInstance().getItemsByFilter(0, itemId, page, query, 0, status, 40);
    }

}
