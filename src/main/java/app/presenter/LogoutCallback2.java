/*
 * Handles a request made for a ConfigPresenter2: a "0" reply hides the loading view, any other
 * code shows the server's message as a toast without touching the view, and a failure shows its
 * message on the view.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.LoadingView;
import mvp.BaseView;
import toast.ToastUtils;

public class LogoutCallback2 extends BaseObserver {

    public final ConfigPresenter2 presenter;

    public LogoutCallback2(ConfigPresenter2 configPresenter2, BaseView view) {
        super(view);
        presenter = configPresenter2;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            LoadingView view = (LoadingView) presenter.view();
            view.hideLoading();
        } else {
            // The loading state is not hidden on this branch.
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        LoadingView view = (LoadingView) presenter.view();
        view.showError(errorMsg);
    }

}
