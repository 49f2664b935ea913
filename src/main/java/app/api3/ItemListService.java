/*
 * Loads one page of items for ItemListApi2 through discoverItemsByFilter, placing is_promo first
 * and page fourth, with the constants 0 and 1 between them and 40 last.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ItemListApi2;
import app.base.BaseService;
import io.reactivex.Observable;

public class ItemListService extends BaseService implements ItemListApi2 {

    public ItemListService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> loadItemListPage(int is_promo, int page) {
        return TokenApiClient.getInstance().discoverItemsByFilter(is_promo, 0, 1, page, 40);
    }

}
