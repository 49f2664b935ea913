package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * The value must be a BaseBean with a UserBean result on code "0". Other codes produce no view
 * call.
 */
public class UserProfileCallback extends BaseObserver {
    public final VideoPresenter presenter;

    public UserProfileCallback(VideoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object value) {

        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().showUserInfo((UserBean) userBean.getResult());
        }

    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
