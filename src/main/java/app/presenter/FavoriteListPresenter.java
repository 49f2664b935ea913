package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.DoctorApi2;
import app.api2.DoctorView3;
import app.api3.DoctorService;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;

/**
 * The user's favourite doctors. Supplies DoctorService as the model; StringResultCallback2 reports
 * a removed favourite to this presenter's view.
 */
public class FavoriteListPresenter extends BasePresenter<DoctorView3, DoctorApi2> {
    @Override
    public BaseApi createApi() {
        return new DoctorService();
    }

    /**
     * Loads one page of 40 favourites. A non-"0" code sends an empty list with page - 1.
     */
    public void loadFavorites(int userId, int page) {
        getModel().loadDoctors(userId, page).compose(new ObserverWrapper<>(getLifecycle()))
                .subscribe(new BaseObserver<BaseBean<List<DoctorBean>>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<List<DoctorBean>> result) {
                        if (result.getCode().equals("0")) {
                            getView().showDoctors(result.getResult(), AppUtils.pageCount(result.getCount(), 40));
                        } else {
                            getView().showDoctors(new ArrayList<>(), page - 1);
                        }
                    }
                });
    }
}
