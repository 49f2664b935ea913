package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import mvp.BaseView;
import observer.BaseObserver;

public class BindCustomerCallback extends BaseObserver {

    public final ProfilePresenter2 presenter;

    public BindCustomerCallback(ProfilePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            // When present, the customer id is copied onto the UserBean before it is shown. This
            // step assumes getResult() is a UserBean.
            if (userBean.getCustomerId() != null) {
                ((UserBean)userBean.getResult()).setCustomId(userBean.getCustomerId().getCustomerId());
            }
            presenter.getView().showAccountInfo((UserBean) userBean.getResult());
        } else if (userBean.getCode().equals("-1")) {
            presenter.getView().showAccountError(userBean.getMsg());
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showAccountError(message);
    }
}
