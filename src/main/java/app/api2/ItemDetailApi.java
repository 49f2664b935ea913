/*
 * Declares item detail requests: fetching one ItemListDetailBean by item id, page and source, a
 * call by id and status, and submitting an item's full field set; the last two yield only a
 * BaseBean String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ItemDetailApi extends BaseApi {

    Observable<BaseBean<ItemListDetailBean>> getItemDetail(
            int itemId,
            int currentPage,
            int source);

    Observable<BaseBean<String>> deleteVideo(
            int itemId,
            int status);

    /**
     * All fifteen fields go in one call, so callers must pass them in exactly this positional
     * order; neighbouring parameters often share the type String or int, and a swap still
     * compiles.
     */
    Observable<BaseBean<String>> submitItem(
            String author,
            String title,
            String cover,
            String modelName,
            String remarks,
            String type,
            int city,
            String department,
            int status,
            int price,
            int id,
            String priceText,
            String flatApply,
            String userId,
            String hosId);
}
