/*
 * Implements FormService with three state updates and three list queries over TokenApiClient. The
 * updates forward item id, name and mobile to updateNewseadocMainState, updateNewbackMainState and
 * updateDismainState respectively; the queries forward name, mobile and item id, in that order,
 * followed by the constant 40.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.FormService;
import app.base.BaseService;
import io.reactivex.Observable;

public class MineFormEditService extends BaseService implements FormService {

    public MineFormEditService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> addFormRecord(int itemId, String name, String mobile) {
        return TokenApiClient.getInstance().updateNewseadocMainState(itemId, name, mobile);
    }

    @Override
    public Observable<BaseBean<String>> updateFormRecord(int itemId, String name, String mobile) {
        return TokenApiClient.getInstance().updateNewbackMainState(itemId, name, mobile);
    }

    @Override
    public Observable<BaseBean<String>> deleteFormRecord(int itemId, String name, String mobile) {
        return TokenApiClient.getInstance().updateDismainState(itemId, name, mobile);
    }

    @Override
    public Observable<BaseBean<List<MineFormBean>>> getFormList(String name, String mobile, int itemId) {
        // The order here is name, mobile, itemId, the reverse of the update methods' itemId-first
        // order, matching this interface method's parameter order.
        return TokenApiClient.getInstance().getFieldDismains(name, mobile, itemId, 40);
    }

    @Override
    public Observable<BaseBean<List<MineFormBean>>> getFormListByStatus(String name, String mobile, int itemId) {
        return TokenApiClient.getInstance().getNewseadocMains(name, mobile, itemId, 40);
    }

    @Override
    public Observable<BaseBean<List<MineFormBean>>> getFormHistory(String name, String mobile, int itemId) {
        return TokenApiClient.getInstance().getNewbackMains(name, mobile, itemId, 40);
    }

}
