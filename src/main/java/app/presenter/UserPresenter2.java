/*
 * Presenter that loads one user's information by id through the wrapper built from the lifecycle
 * provider and shows the returned UserBean when the code is "0". Other codes leave the view
 * unchanged and a failure shows the error text.
 */
package app.presenter;

import app.api2.UserService;
import app.api2.UserView;
import app.api3.UserApi;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;

public class UserPresenter2 extends BasePresenter<UserView, BaseModel> {
    @Override
    public BaseModel createModel() {
        // loadUser casts this UserApi to UserService, so it must implement that interface.
        return new UserApi();
    }

    /**
     * 加载个人信息
     */
    public void loadUser(String userId) {
        Observable observable = ((UserService) getModel()).getUserInfo(userId);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        // The generic cast is unchecked; a mismatched payload fails where
                        // getResult() is passed to showUserInfo.
                        BaseBean<UserBean> bean = (BaseBean<UserBean>) t;
                        if (bean.getCode().equals("0")) {
                            getView().showUserInfo(bean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
