/*
 * Pages through items with two client methods, getItemsByLike and getItemsByFav. Each takes the
 * page plus either a caller value and 40, or the fixed pair 1 and 10000.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class ItemApi extends BaseProxy implements app.api2.ItemPagingApi {
    public ItemApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemPage(final int page) {
        // getItemPage(2) sends getItemsByLike(2, 1, 10000), while getItemPageByStatus(2, 1) sends
        // getItemsByLike(2, 1, 40); the two differ only in the last argument.
        return TokenApiClient.getInstance().getItemsByLike(page, 1, 10000);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemPageByType(final int page, final int type) {
        return TokenApiClient.getInstance().getItemsByFav(page, type, 40);
    }

        @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemPageByStatus(final int page, final int status) {
        return TokenApiClient.getInstance().getItemsByLike(page, status, 40);
    }

        @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemPageCount(final int page) {
        // Mirrors getItemPage but calls getItemsByFav, so page 5 gives getItemsByFav(5, 1, 10000).
        return TokenApiClient.getInstance().getItemsByFav(page, 1, 10000);
    }
}
