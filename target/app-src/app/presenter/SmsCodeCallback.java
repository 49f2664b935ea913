package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * A non-"0" code still calls showSmsSent, passing "" instead of a code. Transport errors go to
 * showAccountError.
 */
public class SmsCodeCallback extends BaseObserver {

    public final ProfilePresenter2 presenter;

    public SmsCodeCallback(ProfilePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().showSmsSent(userBean.getSmsCode());
        } else {
            presenter.getView().showSmsSent("");
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showAccountError(message);
    }
}
