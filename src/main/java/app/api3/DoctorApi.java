/*
 * Loads item lists and a doctor record through TokenApiClient. Both list methods call getItems
 * with the first two arguments fixed at 1 and 2.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class DoctorApi extends BaseProxy implements app.api2.ItemApi {
    public DoctorApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> loadItemList(final int page, final int scope) {
        return TokenApiClient.getInstance().getItems(1, 2, page, scope, 40);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<ItemListBean>>> loadRecommendItems(final int page) {
        // Differs from loadItemList only in the last two arguments. Page 4 gives getItems(1, 2, 4,
        // 1, 10000) instead of getItems(1, 2, 4, scope, 40).
        return TokenApiClient.getInstance().getItems(1, 2, page, 1, 10000);
    }

    @Override
    public io.reactivex.Observable<BaseBean<DoctorBean>> loadDoctor(final String iUserId) {
        // iUserId is passed to getDoctorByTel unchanged.
        return TokenApiClient.getInstance().getDoctorByTel(iUserId);
    }
}
