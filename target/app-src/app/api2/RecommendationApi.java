package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RecommendationBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface RecommendationApi extends BaseApi {

    /**
     * Paged by currentPage within one category, both passed as ints.
     */
    g_2<BaseBean<List<RecommendationBean>>> loadRecommendations(
            int categoryId,
            int currentPage);
}
