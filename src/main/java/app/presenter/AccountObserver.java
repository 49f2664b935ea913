package app.presenter;

import app.api2.GenericView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Account cancellation result: code "0" calls the GenericView's hideLoading, the success path.
 * Other codes make no view call.
 */
public class AccountObserver extends BaseObserver {
    public final AccountPresenter presenter;

    public AccountObserver(AccountPresenter presenter, BaseView view, boolean showDialog) {
        super(view, showDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((GenericView) presenter.getView()).hideLoading();
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((GenericView) presenter.getView()).showError(s);
    }
}
