/*
 * Fetches one department's banners and shows them. getBanner asks the model that createModel
 * supplies for the request, ties it to the view's lifecycle through ObserverWrapper, and reports
 * to the view, read as a BannerView, with either the banner list or the error text.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBannerBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.BannerApi;
import app.api2.BannerView;
import app.api3.BannerService;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;

/**
 * The department page's banner request through BannerService. The view must implement BannerView.
 */
public class DepartmentDetailsPresenter extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new BannerService();
    }

    public void getBanner(int departmentId) {
        // The raw model is cast to BannerApi, so the object createModel returns must implement it
        // or this line throws a ClassCastException.
        io.reactivex.Observable observable = ((BannerApi) model()).loadDepartmentBanners(departmentId);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                // A non-zero code shows no banners.
                List<DepartmentBannerBean> banners = "0".equals(result.getCode())
                        ? (List<DepartmentBannerBean>) result.getResult() : new ArrayList<DepartmentBannerBean>();
                ((BannerView) view()).showDepartmentBanners(banners);
            }

            // Transport failures skip the code check and pass only the message text to the view.
            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ((BannerView) view()).showError(errorMsg);
            }
        });
    }
}
