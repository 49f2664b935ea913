/*
 * Four item queries that return BaseBean lists of ItemListBean. They are keyed by formId, by type
 * plus formId, by page number, or by formId plus status.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface ItemPagingApi extends BaseModel {
    Observable<BaseBean<List<ItemListBean>>> getItemPage(int formId);

    Observable<BaseBean<List<ItemListBean>>> getItemPageByType(int type,
                                                        int formId);

    Observable<BaseBean<List<ItemListBean>>> getItemPageCount(int pageNo);

    Observable<BaseBean<List<ItemListBean>>> getItemPageByStatus(int formId,
                                                          int status);

}
