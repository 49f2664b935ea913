package pay;

import android.app.Activity;

import app.camera.UiTaskRunnable;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * One WeChat payment: the server's pay parameters and the WeChat handle that sends them. WeChat's
 * answer comes back through the app's WXPayEntryActivity.
 */
public class PayContext {
    public final Builder params;
    public IWXAPI api;

    private PayContext(Builder params) {
        this.params = params;
    }

    public static class Builder {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;

        public PayContext build() {
            return new PayContext(this);
        }
    }

    /** Registers the app with WeChat and sends the pay request (UiTaskRunnable) on the UI thread. */
    public void start(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, params.appId);
        api.registerApp(params.appId);
        activity.runOnUiThread(new UiTaskRunnable(this));
    }
}
