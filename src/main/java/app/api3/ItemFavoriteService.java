/*
 * Implements ItemCategoryApi with one no-argument call, returning TokenApiClient.getRoundItems
 * directly without filtering or caching.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ItemCategoryApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class ItemFavoriteService extends BaseService implements ItemCategoryApi {

    public ItemFavoriteService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> loadItemCategories() {
        return TokenApiClient.getInstance().getRoundItems();
    }

}
