package app.presenter;

import com.lanrafen.gwo.bean.WXOrderPayParams;
import mvp.BaseView;
import observer.BaseObserver;

public class WxPayCallback extends BaseObserver {
    public final SettingsPresenter presenter;

    public WxPayCallback(SettingsPresenter presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        WXOrderPayParams bean = (WXOrderPayParams) t;
        // This response marks success with res "OK", not the code "0" used by BaseBean responses;
        // other values make no view call.
        if (bean.getRes().equals("OK")) {
            presenter.getView().launchWxPay(bean.getData().getMWXPayParams());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
