package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.SysMessageView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * On code "0" tells the SysMessageView to clear its messages; other codes leave it unchanged.
 */
public class SimpleActionCallback extends ResponseObserver {
    public final ProfilePresenter3 presenter;

    public SimpleActionCallback(ProfilePresenter3 presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((SysMessageView) presenter.getView()).clearSysMessages();
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((SysMessageView) presenter.getView()).showError(msg);
    }
}
