/*
 * Loads pages of recommendations through a RecommendationService model for a RecommendationView.
 * loadOrders requests a page, composes the stream with an ObserverWrapper from the lifecycle
 * provider, then subscribes an inline observer built with false as its second argument that calls
 * showRecommendations or showError.
 */
package app.presenter;

import app.api2.RecommendationApi;
import app.api2.RecommendationView;
import app.api3.RecommendationService;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends BasePresenter<RecommendationView, RecommendationApi> {
    @Override
    public RecommendationApi createModel() {
        return new RecommendationService();
    }

    public void loadOrders(int pageNo, int pageSize) {
        Observable callObservable = getModel().loadRecommendations(pageNo, pageSize);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<BaseBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getCode().equals("0")) {
                            // The second argument is AppUtils.pageCount of the reply's total count
                            // and 40, not of the pageSize passed to loadOrders.
                            OrderListPresenter.this.getView().showRecommendations((List) result.getResult(), AppUtils.pageCount(result.getCount(), 40));
                        } else {
                            // Any code other than "0" shows an empty list with 0 as that second
                            // value.
                            OrderListPresenter.this.getView().showRecommendations(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {
                        OrderListPresenter.this.getView().showError(msg);
                    }
                });
    }
}
