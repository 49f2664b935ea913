package app.presenter;

import com.lanrafen.gwo.bean.WXOrderPayInfo;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Success here is code "0", unlike WxPayPresenter, which checks res "OK". Other codes show
 * getMsg() as the error.
 */
public class WxPayInfoCallback extends BaseObserver {

    public final WxPayPresenter presenter;

    public WxPayInfoCallback(WxPayPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object value) {
        WXOrderPayInfo payInfo = (WXOrderPayInfo) value;
        if (payInfo.getCode().equals("0")) {
            presenter.getView().showWXPayResult(payInfo.getResult());
        } else {
            presenter.getView().showError(payInfo.getMsg());
        }

    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
