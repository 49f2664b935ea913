/*
 * Forwards getUserVideo to TokenApiClient.getVideoQueue with the user id and returns the
 * single-object BaseBean result unchanged.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserVideoBean;

import app.api.TokenApiClient;
import app.api2.UserVideoService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class UserVideoApiImpl extends BaseApi implements UserVideoService {
    public UserVideoApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<UserVideoBean>> getUserVideo(int userId) {
        return TokenApiClient.getInstance().getVideoQueue(userId);
    }
}
