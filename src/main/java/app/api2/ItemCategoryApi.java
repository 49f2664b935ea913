/*
 * Declares one parameterless request for the item category list, wrapped in an Observable of
 * BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ItemCategoryApi extends BaseApi {

    Observable<BaseBean<List<ItemListBean>>> loadItemCategories();
}
