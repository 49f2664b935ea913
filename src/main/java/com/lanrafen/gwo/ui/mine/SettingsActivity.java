/*
 * Drives the settings screen: it shows the cache size and the installed version, wires each
 * settings row to a click handler, and implements the AppView callbacks that a SettingsPresenter
 * calls. A version list from the presenter is compared with the installed version, which either
 * opens an update dialog or shows a toast saying the app is current. Download callbacks then drive
 * a progress dialog and pass the finished file to FileOpener. An auth-token callback starts
 * RPVerify, turns its outcome into a status label, and reports the outcome to the server through
 * the presenter's model, together with userId and authId.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;
import app.ui.listener.DialogCallbacks;
import app.api2.AppView;
import app.api2.VersionService;
import app.handlers.MultiTargetListener;
import app.mine.handlers.SettingsActionListener;
import app.mine.handlers.SettingsClickListener;
import app.presenter.SettingsObserver;
import app.presenter.SettingsPresenter;
import app.camera.RxUtils;
import app.util2.FileOpener;
import app.util2.StringUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.AuthTokenBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VersionBean;
import com.lanrafen.gwo.bean.WXOrderPayParams;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import dialog.UpdateDialog;

import pay.PayContext;

import widget.DialogFragmentRef;

import java.io.File;
import java.util.List;

import org.dorravio.core.utils.CacheUtils;

import ui.widget.AppUtils;

import io.reactivex.Observable;

/**
 * The view fields are public because SettingsActivity_ViewBinding fills each one by view id; its
 * unbind sets them back to null, so they can only be used between binding and unbinding.
 */
@SuppressLint("NonConstantResourceId")
public class SettingsActivity extends BaseActivity2 implements AppView {
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public RTextView logout;
    @BindView
    public AppCompatTextView cacheTextView;
    @BindView
    public AppCompatTextView versionTextView;
    @BindView
    public RelativeLayout clearCache;
    @BindView
    public RelativeLayout updateVersion;
    @BindView
    public RelativeLayout modifySettings;
    @BindView
    public RelativeLayout goEditPassWord;
    @BindView
    public RelativeLayout serviceAgreement;
    @BindView
    public RelativeLayout privacyAgreement;
    @BindView
    public RelativeLayout AppIntroduction;
    @BindView
    public RelativeLayout aboutUs;
    @BindView
    public RelativeLayout certification;
    @BindView
    public RelativeLayout live2;
    @BindView
    public AppCompatTextView certificationState;
    @BindView
    public RelativeLayout userAgreement;
    @BindView
    public RelativeLayout mall;
    @BindView
    public RelativeLayout goMineOrder;
    @BindView
    public RelativeLayout cancelAccount;
    @BindView
    public RelativeLayout camera;

    /**
     * Used as the index of the clear-cache row's listener in initListener; the other rows pass
     * literal indices.
     */
    public static final int zero = 0;
    public String userId;
    /**
     * Text form of the cache size returned by CacheUtils; it stays null if the first lookup
     * throws.
     */
    public String cacheSize;
    /**
     * Set by showAuthToken from the server's auth token, then passed to RPVerify.start.
     */
    public String verifyToken;
    public String authId;
    public ProgressDialog progressDialog;
    /**
     * Stays on the activity after showVersions returns, while the other version entries there are
     * only locals.
     */
    public String apkUrl;

    @Override
    public BasePresenter createPresenter() {
        return new SettingsPresenter();
    }

    /**
     * Reads the logged-in user id once; showAuthToken later sends it with the verification result.
     */
    @Override
    public void initData() {
        userId = App.instance2.getLoginUserId();
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "设置", R.color.white);

        loadCacheSize();

        // Fills the version label by putting the installed version string into a formatted
        // resource string.
        AppUtils.setFormattedText(versionTextView, R.string.format_value_string_version, App.instance2.getAppVersion());
    }

    /**
     * Collects the server's key/value version entries. Each known key overwrites its own slot, so
     * with duplicate keys the last one wins, and unknown keys are ignored. Any difference from the
     * installed version text opens the dialog, not only a higher version. An empty list leaves
     * appversion as "", which also opens the dialog unless the installed version is empty too.
     */
    @Override
    public void showVersions(List<VersionBean> beanList) {

        String appversion = "";
        String UpDateTimeText = "";
        String ContentText = "";
        for (VersionBean bean : beanList) {
            String key = bean.getKey();
            switch (key) {
                case "android_app_version":
                    appversion = bean.getValue();
                    break;
                case "android_update_time":
                    UpDateTimeText = bean.getValue();
                    break;
                case "android_apk_url":
                    apkUrl = bean.getValue();
                    break;
                case "android_update_content":
                    ContentText = bean.getValue();
                    break;
            }
        }
        if (!appversion.equals(App.instance2.getAppVersion())) {
            // The server text holds a literal backslash followed by n; the regex turns each such
            // pair into a real line break, so the four characters a, backslash, n, b become two
            // lines.
            DialogFragmentRef fragment = UpdateDialog.newInstance(ContentText.replaceAll("\\\\n", "\n"), UpDateTimeText);
            // Not cancelable, so the user has to pick one of the dialog's buttons to close it.
            fragment.cancelable = false;
            fragment.showDialog(this.getSupportFragmentManager());
            // The positive button goes to a MultiTargetListener bound to this activity; the
            // negative button goes to the shared DialogCallbacks.SETTINGS handler.
            fragment.positiveListener = new MultiTargetListener(this);
            fragment.negativeListener = DialogCallbacks.SETTINGS;
        } else {
            ToastUtils.show("已经是最新版本");
        }
    }


    /**
     * Only prints the message with a suffix to standard output; no toast is shown.
     */
    @Override
    public void showToast(String msg) {
        System.out.println(msg + "返回状态");
    }


    /**
     * Exceptions from CacheUtils are printed and swallowed. If cacheSize is null or empty, the
     * label keeps its current text. If a later call throws, the field still holds the earlier
     * value, so the label shows that older size again.
     */
    public final void loadCacheSize() {
        try {
            cacheSize = CacheUtils.getCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(cacheSize)) {
            cacheTextView.setText(cacheSize);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_settings;
    }

    /**
     * Each listener class has its own index space: here SettingsActionListener gets 0 to 7 and
     * SettingsClickListener gets 0 to 6. The pair of class and index picks the action, so the same
     * number means a different row in each class, and changing an index here reroutes that row.
     */
    @Override
    public void initListener() {

        goMineOrder.setOnClickListener(
                new SettingsActionListener(this, 0));

        mall.setOnClickListener(
                new SettingsActionListener(this, 3));

        live2.setOnClickListener(
                new SettingsClickListener(this, 3));

        AppIntroduction.setOnClickListener(
                new SettingsActionListener(this, 4));

        serviceAgreement.setOnClickListener(
                new SettingsClickListener(this, 4));

        privacyAgreement.setOnClickListener(
                new SettingsActionListener(this, 5));

        userAgreement.setOnClickListener(
                new SettingsClickListener(this, 5));

        goEditPassWord.setOnClickListener(
                new SettingsActionListener(this, 6));

        modifySettings.setOnClickListener(
                new SettingsClickListener(this, 6));

        logout.setOnClickListener(
                new SettingsActionListener(this, 7));

        clearCache.setOnClickListener(
                new SettingsClickListener(this, zero));

        updateVersion.setOnClickListener(
                new SettingsActionListener(this, 1));

        aboutUs.setOnClickListener(
                new SettingsClickListener(this, 1));

        certification.setOnClickListener(
                new SettingsActionListener(this, 2));

        cancelAccount.setOnClickListener(
                new SettingsClickListener(this, 2));
    }

    @Override
    public boolean useEventBus() {
        // Returning true makes the base activity register this screen for event-bus events.
        return true;
    }


    /**
     * Shows a toast and then the shared progressDialog; onDownloadProgress updates it, and
     * installApk or hideProgress dismisses it.
     */
    @Override
    public void showProgress() {
        ToastUtils.show("准备开始下载...");
        progressDialog.show();
    }

    @Override
    public void launchWxPay(WXOrderPayParams.WXPayParams params) {
        PayContext.Builder builder = new PayContext.Builder();
        builder.appId = params.getAppId();
        builder.partnerId = params.getPartnerId();
        builder.prepayId = params.getPrepayId();
        builder.packageValue = params.getPayPackage();
        builder.nonceStr = params.getNonceStr();
        builder.timeStamp = params.getTimeStamp();
        builder.sign = params.getSign();
        PayContext p2 = builder.build();
        p2.start(this);
    }

    @Override
    public void onDownloadProgress(int progress, int total) {
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(total);
        progressDialog.setProgress(progress);
    }

    @Override
    public void installApk(File file) {
        FileOpener.openFile(getActivity(), file);
        progressDialog.dismiss();
    }


    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showAuthToken(AuthTokenBean result) {
        verifyToken = result.getVerifyToken();
        if (StringUtils.isEmpty(verifyToken)) {
            return;
        }
        RPVerify.start(this, verifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditStatus, String code, String msg) {
                // 1 = passed, -1 = failed, 0 = not verified
                int orc = 0;
                // Any status other than the three checked here leaves orc at 0, so it is shown and
                // reported as not verified.
                if (auditStatus == RPResult.AUDIT_PASS) {
                    Log.e(TAG, "onFinish: Pass");
                    orc = 1;
                } else if (auditStatus == RPResult.AUDIT_FAIL) {
                    Log.e(TAG, "onFinish: AUDIT_FAIL");
                    orc = -1;
                } else if (auditStatus == RPResult.AUDIT_NOT) {
                    Log.e(TAG, "onFinish: AUDIT_NOT");
                }
                // Updates certificationState from the same numeric code that is sent to the
                // server, so the label and the report always agree.
                switch (orc) {
                    case 1:
                        certificationState.setText("认证成功");
                        break;
                    case 0:
                        certificationState.setText("未认证");
                        break;
                    case -1:
                        certificationState.setText("认证失败");
                        break;
                }

                // report the verification result to the server
                SettingsPresenter settingsPresenter = (SettingsPresenter) presenter;
                // The presenter's model is cast to VersionService to send userId, the numeric
                // outcome and authId. RxUtils.compose ties the request to the presenter's view,
                // and a SettingsObserver handles the reply.
                Observable<BaseBean<String>> observable =
                        ((VersionService) settingsPresenter.getModel()).submitVerifyCode(userId, orc, authId);
                RxUtils.compose(settingsPresenter.getView(), observable)
                        .subscribe(new SettingsObserver(settingsPresenter, settingsPresenter.getContext()));
            }
        });
    }


}
