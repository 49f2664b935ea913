package app.api2;

import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import mvp.BaseView;

/**
 * Receives nested types, WXPayParams and the Result classes, rather than the whole replies that
 * PayApi returns.
 */
public interface PayView extends BaseView {
    void showWXPayParams(WXOrderPayParams.WXPayParams payInfo);

    void showPayError(String msg);

    void showWXPayResult(WXOrderPayInfo.Result result);

    void showDrugPayResult(WXOrderDrugPayInfo.Result result);
}
