package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.TemplateBean;

import app.api2.TemplateView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Passes a TemplateBean result to the HomePresenter's view, which must implement TemplateView.
 */
public class TemplateCallback extends ResponseObserver {
    public final HomePresenter presenter;

    public TemplateCallback(HomePresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // Only code "0" reaches showTemplate; any other code produces no view call.
        if (baseBean.getCode().equals("0")) {
            ((TemplateView) presenter.getView()).showTemplate((TemplateBean) baseBean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((TemplateView) presenter.getView()).showError(msg);
    }
}
