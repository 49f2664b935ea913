/*
 * Declares one paged request for recommendations by category and page; the interface also extends
 * mvp.BaseModel.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RecommendationBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface RecommendationApi extends BaseApi, mvp.BaseModel {

    Observable<BaseBean<List<RecommendationBean>>> loadRecommendations(
            int categoryId,
            int currentPage);
}
