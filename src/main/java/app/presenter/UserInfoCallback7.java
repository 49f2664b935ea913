/*
 * Observer held by a RecordPresenter2 that casts a BaseBean result to UserBean and passes it to
 * showUserInfo on code "0". Other codes are dropped without a view call, while transport failures
 * reach showError.
 */
package app.presenter;

import app.api2.PostView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import observer.BaseObserver;

public class UserInfoCallback7 extends BaseObserver {
    public final RecordPresenter2 presenter;

    public UserInfoCallback7(RecordPresenter2 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((PostView) presenter.getView()).showUserInfo((UserBean) bean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((PostView) presenter.getView()).showError(msg);
    }
}
