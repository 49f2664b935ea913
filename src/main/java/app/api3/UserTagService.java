/*
 * Implements ProfileService with four pass-through calls to TokenApiClient covering tags, user
 * info and order counts, returning each observable unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ProfileService;
import app.base.BaseService;
import io.reactivex.Observable;

public class UserTagService extends BaseService implements ProfileService {

    public UserTagService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> getTagDetail(int page) {
        // The int goes to deleteCustTagByCustId, and this method's result is that call's String
        // response.
        return TokenApiClient.getInstance().deleteCustTagByCustId(page);
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo(String userId) {
        return TokenApiClient.getInstance().getCustById(userId);
    }

    @Override
    public Observable<BaseBean<List<TagBean>>> getTagList(int status) {
        return TokenApiClient.getInstance().getCustTags(status);
    }

    @Override
    public Observable<BaseBean<OrderCountBean>> getOrderCount(String userId) {
        // userId stays a String all the way to getOrdersCountAll; no conversion happens here.
        return TokenApiClient.getInstance().getOrdersCountAll(userId);
    }
}
