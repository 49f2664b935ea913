/*
 * Implements ItemDetailApi over TokenApiClient: deleteVideo goes to updateItemVisible, submitItem
 * to updateItem and getItemDetail to getItemById. Arguments pass in declared order and results
 * come back unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;

import app.api.TokenApiClient;
import app.api2.ItemDetailApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class ItemDetailService extends BaseService implements ItemDetailApi {

    public ItemDetailService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> deleteVideo(int itemId, int page) {
        return TokenApiClient.getInstance().updateItemVisible(itemId, page);
    }

    @Override
    public Observable<BaseBean<String>> submitItem(String name, String idCardNo, String phone, String age, String gender, String token, int addressId, String department, int orderId, int totalPrice, int status, String doctorId, String doctorLevel, String doctorSpecialty, String remark) {
        // All fifteen values reach updateItem in the order they are declared here, so adding or
        // reordering a parameter on either side must be mirrored on the other.
        return TokenApiClient.getInstance().updateItem(name, idCardNo, phone, age, gender, token, addressId, department, orderId, totalPrice, status, doctorId, doctorLevel, doctorSpecialty, remark);
    }

    @Override
    public Observable<BaseBean<ItemListDetailBean>> getItemDetail(int itemId, int page, int doctorId) {
        return TokenApiClient.getInstance().getItemById(itemId, page, doctorId);
    }

}
