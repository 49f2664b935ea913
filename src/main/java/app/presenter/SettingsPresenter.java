package app.presenter;

import com.lanrafen.gwo.bean.AuthTokenBean;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import app.api2.AppView;
import app.api2.VersionService;
import app.api3.MiscApiImpl;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.BaseObserver;
import sign.SignUtils;
import transformer.ObserverWrapper;

/**
 * Supplies MiscApiImpl as the model of the settings screen. RecordListCallback, WxPayCallback,
 * FileDownloadCallback and SettingsObserver report to this presenter's view.
 */
public class SettingsPresenter extends BasePresenter<AppView, VersionService> {
    @Override
    public BaseApi createApi() {
        return new MiscApiImpl();
    }

    /**
     * Asks the verification service for a token for the given action and business id, with the
     * same signed parameters the certification screen sends. The token goes to showAuthToken.
     */
    public void saveSetting(String action, String bizId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Action", action);
        map.put("Version", "2019-03-07");
        map.put("AccessKeyId", "YOUR_ACCESS_KEY_ID");
        map.put("Timestamp", SignUtils.formatTimestamp(new Date()));
        map.put("SignatureMethod", "HMAC-SHA1");
        map.put("SignatureVersion", "1.0");
        map.put("SignatureNonce", UUID.randomUUID().toString());
        map.put("Format", "JSON");
        map.put("BizType", "YOUR_BIZ_TYPE");
        map.put("BizId", bizId);
        map.put("RegionId", "cn-hangzhou");
        map.put("Signature", SignUtils.computeSignature("POST", map));
        getModel().login(map).compose(new ObserverWrapper<>(getLifecycle())).subscribe(new BaseObserver<AuthTokenBean>(getView()) {
            @Override
            public void onSuccess(AuthTokenBean value) {
                getView().showAuthToken(value);
            }
        });
    }
}
