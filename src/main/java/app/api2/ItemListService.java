/*
 * Declares two requests emitting BaseBean-wrapped ItemListBean lists: one takes a page and an int,
 * the other a single int.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

public interface ItemListService extends mvp.BaseApi {

    io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemList(int page, int special);

    io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemListByType(int favoriteId);
}
