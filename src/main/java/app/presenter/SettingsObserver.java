package app.presenter;

import app.api2.AppView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * On code "0" the result must be a String, which the settings view shows as a toast. Other codes
 * make no view call.
 */
public class SettingsObserver extends BaseObserver {
    public final SettingsPresenter presenter;

    public SettingsObserver(SettingsPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((AppView) presenter.getView()).showToast((String) baseBean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        presenter.getView().showError(s);
    }
}
