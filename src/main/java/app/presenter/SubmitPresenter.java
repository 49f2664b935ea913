/*
 * Sends a user's profile fields and age in one request. submitProfile casts the model, which
 * createModel makes a WxApi, to UserProfileService and calls updateUserAccount with all eight
 * arguments in the order received. It composes the request with an ObserverWrapper built from
 * getLifecycle() before subscribing. The view must implement UserProfileView.
 */
package app.presenter;

import app.api2.UserProfileService;
import app.api2.UserProfileView;
import app.api3.WxApi;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

public class SubmitPresenter extends BasePresenter {
    public void submitProfile(String rnName, String bksjs, String gfxl, String tnmbt, String idaSp, String baules, String mpjb, int age) {
        Observable observable = ((UserProfileService) getModel()).updateUserAccount(rnName, bksjs, gfxl, tnmbt, idaSp, baules, mpjb, age);
        // Uses the one-argument BaseObserver constructor, unlike the list loads here, which pass
        // false.
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                // showUserLoading fires only on code "0". Other codes produce no view call, and
                // only onError reaches showError.
                if (baseBean.getCode().equals("0")) {
                    ((UserProfileView) SubmitPresenter.this.getView()).showUserLoading();
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((UserProfileView) SubmitPresenter.this.getView()).showError(s);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        return new WxApi();
    }
}
