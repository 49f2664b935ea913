package app.api2;

import com.lanrafen.gwo.bean.RecommendationBean;

import java.util.List;

import mvp.BaseView;

public interface RecommendationView extends BaseView {

    /**
     * The page number comes with each batch, so one method handles every page.
     */
    void showRecommendations(List<RecommendationBean> data, int page);
}
