package app.presenter;

import java.io.IOException;

import app.api2.TemplateView;
import mvp.BaseView;
import observer.ResponseObserver;
import okhttp3.ResponseBody;

/**
 * Hands the whole body text to showTemplateError without checking any code.
 */
public class RawStringCallback extends ResponseObserver {
    public final HomePresenter presenter;

    public RawStringCallback(HomePresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            // string() consumes the body once; a read failure is printed and nothing is shown.
            ResponseBody apiResult = (ResponseBody) o;
            ((TemplateView) presenter.getView()).showTemplateError(apiResult.string());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((TemplateView) presenter.getView()).showError(msg);
    }
}
