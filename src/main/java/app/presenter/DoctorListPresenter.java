/*
 * Fetches a tag list of a given type through a UserTagService model and shows it on the
 * UserCenterView. loadDoctorList requests the tags, composes the stream with an ObserverWrapper
 * from the lifecycle provider, then subscribes an inline observer that calls showTags or
 * showError.
 */
package app.presenter;

import app.api2.ProfileService;
import app.api2.UserCenterView;
import app.api3.UserTagService;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DoctorListPresenter extends BasePresenter<UserCenterView, ProfileService> {
    @Override
    public ProfileService createModel() {
        return new UserTagService();
    }

    public void loadDoctorList(int type) {
        Observable callObservable = getModel().getTagList(type);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<BaseBean>(getView()) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getCode().equals("0")) {
                            DoctorListPresenter.this.getView().showTags((List) result.getResult());
                        } else {
                            // Any code other than "0" still calls showTags, with a new empty list,
                            // so the view never gets null from this branch.
                            DoctorListPresenter.this.getView().showTags(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {

                        DoctorListPresenter.this.getView().showError(msg);

                    }
                });
    }
}
