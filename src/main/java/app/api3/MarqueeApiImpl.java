/*
 * Returns the list from TokenApiClient.getRandomMessages unchanged as the MarqueeService result.
 * The call takes no arguments and no state is kept here.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MarqueeBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.MarqueeService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class MarqueeApiImpl extends BaseApi implements MarqueeService {
    public MarqueeApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<MarqueeBean>>> getMarquees() {
        return TokenApiClient.getInstance().getRandomMessages();
    }
}
