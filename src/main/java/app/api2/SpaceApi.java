/*
 * Space calls keyed by groupId plus intro values. Two item-list queries take two intros, while an
 * item list and an info query take one each. The last call submits a rating.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface SpaceApi extends BaseModel {
    Observable<BaseBean<List<ItemListBean>>> getSpaceItemsByType(int groupId,
                                                          int intro,
                                                          int intro2);

    Observable<BaseBean<List<ItemListBean>>> getSpaceItems(int groupId,
                                                    int intro,
                                                    int intro2);

    /**
     * The only call here that returns a PatientSpaceBean rather than an item list or a String.
     */
    Observable<BaseBean<PatientSpaceBean>> getSpaceInfo(int groupId,
                                                 int intro);

    Observable<BaseBean<List<ItemListBean>>> getSpaceItemList(int groupId,
                                                       int intro);

    /**
     * The rating adds an int level between groupId and the two intro values, and returns a String
     * payload.
     */
    Observable<BaseBean<String>> submitSpaceRating(int groupId,
                                            int level,
                                            int intro,
                                            int intro2);
}
