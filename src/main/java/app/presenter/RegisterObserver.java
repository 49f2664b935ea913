package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Hands the SMS code of a code request on code "0" to the registration view, which keeps it to
 * check what the user types. Other codes show the server's message.
 */
public class RegisterObserver extends BaseObserver {
    public final RegisterPresenter presenter;

    public RegisterObserver(RegisterPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode().equals("0")) {
            presenter.getView().showNetworkError(bean.getSmsCode());
        } else {
            presenter.getView().showError(bean.getMsg());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
