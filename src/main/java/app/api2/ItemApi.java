/*
 * Declares item requests: a list filtered by category and delete flag, recommended items by
 * category, and one DoctorBean looked up by a String id; the interface also extends mvp.BaseModel.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ItemApi extends BaseApi, mvp.BaseModel {

    Observable<BaseBean<List<ItemListBean>>> loadItemList(
            int categoryId,
            int isDelete);

    Observable<BaseBean<List<ItemListBean>>> loadRecommendItems(
            int categoryId);

    /**
     * Unlike the other two methods here, this one takes its id as a String.
     */
    Observable<BaseBean<DoctorBean>> loadDoctor(
            String categoryId);
}
