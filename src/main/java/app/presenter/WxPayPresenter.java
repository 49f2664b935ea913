/*
 * Requests WeChat pay data through an app.api3.PayApi model for a PayView. payWithWeChat fetches
 * pay params for a deal number and, when the reply's res is "OK", passes its inner params to
 * showWXPayParams. createOrder asks for a deal's pay status on a platform and forwards the reply
 * code to showPayError. Both compose their stream with an ObserverWrapper from the lifecycle
 * provider, and both requestPayment overloads end in payWithWeChat.
 */
package app.presenter;

import app.api2.PayApi;
import app.api2.PayView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.WXOrderPayParams;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

public class WxPayPresenter extends BasePresenter<PayView, PayApi> {

    @Override
    public PayApi createModel() {
        return new app.api3.PayApi();
    }


    public void payWithWeChat(String dealNo) {
        Observable<WXOrderPayParams> callObservable = getModel().getWXPayParams(dealNo);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<WXOrderPayParams>(getView()) {
                    @Override
                    public void onSuccess(WXOrderPayParams result) {
                        // This reply is checked by getRes() against "OK", not by a "0" code as the
                        // BaseBean replies are.
                        if (result.getRes().equals("OK")) {
                            WxPayPresenter.this.getView().showWXPayParams(result.getData().getMWXPayParams());
                        } else {
                            WxPayPresenter.this.getView().showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {

                        WxPayPresenter.this.getView().showError(msg);

                    }
                });

    }


    public void createOrder(String dealNo, int platform) {
        Observable callObservable = getModel().getPayStatus(dealNo, platform);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<BaseBean>(getView()) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // Every successful reply goes to showPayError with its code, whatever that
                        // code is; no value is treated specially here.
                        WxPayPresenter.this.getView().showPayError(result.getCode());
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {

                        WxPayPresenter.this.getView().showError(msg);

                    }
                });

    }

    /**
     * The pay button of the order screens: the order id is the deal number payWithWeChat asks the
     * pay params for.
     */
    public void requestPayment(int orderId) {
        // The int id becomes its decimal text, so 1024 is sent as "1024".
        payWithWeChat(String.valueOf(orderId));
    }

    public void requestPayment(String orderId) {
        payWithWeChat(orderId);
    }

}
