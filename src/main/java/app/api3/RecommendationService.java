/*
 * Loads recommendations for RecommendationApi from TokenApiClient.getArticles, forwarding level
 * and page and appending the constant 40; the RecommendationBean list comes straight from that
 * call.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RecommendationBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.RecommendationApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class RecommendationService extends BaseService implements RecommendationApi {

    public RecommendationService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<RecommendationBean>>> loadRecommendations(int level, int page) {
        return TokenApiClient.getInstance().getArticles(level, page, 40);
    }

}
