package app.api2;

import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.VersionBean;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import java.io.File;
import java.util.List;

import mvp.BaseView;

public interface AppView extends BaseView {

    void showProgress();

    void hideProgress();

    /**
     * Receives the nested WXOrderPayParams.WXPayParams type, not the outer bean.
     */
    void launchWxPay(WXOrderPayParams.WXPayParams weixinBean);

    /**
     * The shown fraction is progress over total; for example, 50 of 200 is 25%.
     */
    void onDownloadProgress(int progress, int total);

    void showAuthToken(AuthTokenBean auth);

    void showToast(String str);

    void installApk(File inFile);

    void showVersions(List<VersionBean> versions);
}
