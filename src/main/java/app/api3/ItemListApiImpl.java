/*
 * Adapts ItemPagingService onto TokenApiClient.getItemsByDoc. Both methods fill the six positional
 * arguments with a mix of caller values and fixed numbers.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ItemPagingService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class ItemListApiImpl extends BaseApi implements ItemPagingService {
    public ItemListApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> getItemPage(int type,int page) {
        // The caller's type goes first, then three zeros, the page, and a fixed 40.
        return TokenApiClient.getInstance().getItemsByDoc(type,0,0, 0, page, 40);
    }
    @Override
    public Observable<BaseBean<List<ItemListBean>>> getItemListByType(int type) {
        // Here the first slot is fixed at 2 and the caller's type moves to the second slot,
        // followed by 0, 0, 1 and 10000. For type 5 the call is getItemsByDoc(2, 5, 0, 0, 1,
        // 10000).
        return TokenApiClient.getInstance().getItemsByDoc(2,type,0,0,1,10000);
    }
}
