/*
 * Declares one paged request returning the item list for a category id and page number.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ItemListApi2 extends BaseApi {

    Observable<BaseBean<List<ItemListBean>>> loadItemListPage(
            int categoryId,
            int currentPage);
}
