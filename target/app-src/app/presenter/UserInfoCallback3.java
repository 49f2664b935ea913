package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Delivers to the ProfilePresenter2 view; the view passed to the superclass is not called here.
 */
public class UserInfoCallback3 extends BaseObserver {
    public final ProfilePresenter2 presenter;

    public UserInfoCallback3(ProfilePresenter2 presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean<UserBean> bean = (BaseBean<UserBean>) t;
        // A non-"0" code produces no view call.
        if (bean.getCode().equals("0")) {
            presenter.getView().showLoginResult(bean.getResult());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
