/*
 * Declares two requests emitting BaseBean-wrapped ItemListBean lists; getItemPage takes a type and
 * a page, while getItemListByType takes only a page.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

public interface ItemPagingService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemPage(int type, int page);
    io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemListByType(int page);
}
