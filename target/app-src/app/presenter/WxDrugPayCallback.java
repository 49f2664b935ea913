package app.presenter;

import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Success is code "0", and the result goes to showDrugPayResult. Other codes show getMsg() as the
 * error.
 */
public class WxDrugPayCallback extends BaseObserver {

    public final WxPayPresenter presenter;

    public WxDrugPayCallback(WxPayPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object value) {
        WXOrderDrugPayInfo payInfo = (WXOrderDrugPayInfo) value;
        if (payInfo.getCode().equals("0")) {
            presenter.getView().showDrugPayResult(payInfo.getResult());
        } else {
            presenter.getView().showError(payInfo.getMsg());
        }

    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
