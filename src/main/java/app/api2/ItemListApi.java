/*
 * A single paged call that returns the ItemListBean entries for one formId and page number, inside
 * a BaseBean envelope.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface ItemListApi extends BaseModel {

    Observable<BaseBean<List<ItemListBean>>> getItemList(int formId,
                                                  int pageNo);
}
