package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * The value must be a BaseBean whose result is a UserBean on code "0". Any other code leaves the
 * view untouched.
 */
public class UserInfoCallback2 extends BaseObserver {
    public final UserPresenter presenter;

    public UserInfoCallback2(UserPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object value) {

        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().showLoginUser((UserBean) userBean.getResult());
        }

    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
