/*
 * Implements UnreadCountService with one call: the page string goes to getPartAuthById with the
 * fixed second argument 1, and the returned observable is handed back unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;

import app.api.TokenApiClient;
import app.api2.UnreadCountService;
import app.base.BaseService;
import io.reactivex.Observable;

public class CouponService extends BaseService implements UnreadCountService {

    public CouponService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<Integer>> getUnreadCount(String page) {
        return TokenApiClient.getInstance().getPartAuthById(page, 1);
    }

}
