package presenters;

import app.api2.GenericView;
import app.presenter.AccountPresenter;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Delivers the checked token: on code "0" the result string goes to the GenericView's
 * showLoading. Other codes make no view call.
 */
public class TokenCallback extends BaseObserver {
    public final AccountPresenter presenter;

    public TokenCallback(AccountPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((GenericView) presenter.getView()).showLoading((String) bean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((GenericView) presenter.getView()).showError(s);
    }
}
