/*
 * Loads paged item lists through a DoctorApi model for a DoctorDetailView. loadDoctorPage requests
 * one page, composes the stream with an ObserverWrapper from the lifecycle provider, then
 * subscribes an inline observer that calls showItemPage or showError.
 */
package app.presenter;

import app.api2.DoctorDetailView;
import app.api2.ItemApi;
import app.api3.DoctorApi;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DoctorPresenter extends BasePresenter<DoctorDetailView, ItemApi> {
    @Override
    public ItemApi createModel() {
        return new DoctorApi();
    }

    /**
     * pageSize comes before pageNo, in the same order as in the loadItemList call.
     */
    public void loadDoctorPage(int pageSize, int pageNo) {
        Observable callObservable = getModel().loadItemList(pageSize, pageNo);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<BaseBean>(getView()) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getCode().equals("0")) {
                            DoctorPresenter.this.getView().showItemPage((List) result.getResult(), pageNo);
                        } else {
                            // Any code other than "0" shows an empty list with the page number one
                            // lower, so asking for page 5 reports page 4.
                            DoctorPresenter.this.getView().showItemPage(new ArrayList<>(), pageNo - 1);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {
                        DoctorPresenter.this.getView().showError(msg);
                    }
                });
    }
}
