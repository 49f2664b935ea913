/*
 * Implements RegisteredApi with one call: the page int goes unchanged to getNewseadocByDocId,
 * whose observable of RegisteredBean lists is returned directly.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegisteredBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.RegisteredApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class RegisteredService extends BaseService implements RegisteredApi {

    public RegisteredService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<RegisteredBean>>> getRegisteredList(int page) {
        return TokenApiClient.getInstance().getNewseadocByDocId(page);
    }

}
