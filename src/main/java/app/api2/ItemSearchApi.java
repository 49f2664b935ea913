/*
 * Item search calls keyed by an int type, an int patientId and a String userId, plus a count call
 * keyed by type and patientId alone.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface ItemSearchApi extends BaseModel {
    Observable<BaseBean<List<ItemListBean>>> searchItems(int type,
                                                  int patientId,
                                                  String userId);

    /**
     * Takes the same three arguments as searchItems, plus an int itemId.
     */
    Observable<BaseBean<List<ItemListBean>>> searchItemsByType(int type,
                                                        int patientId,
                                                        String userId,
                                                        int itemId);

    /**
     * The count comes back as a String payload inside the BaseBean envelope.
     */
    Observable<BaseBean<String>> getItemCount(int type,
                                       int patientId);
}
