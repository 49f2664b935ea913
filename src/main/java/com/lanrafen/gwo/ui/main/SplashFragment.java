/*
 * Runs the splash screen: it fetches version settings, picks an update path, and then starts a
 * countdown into the app. initData asks PrivacyPresenter for a key/value version list, and
 * showVersionList picks one of three paths: a forced-update dialog, the agreement check, or an
 * optional-update dialog. An accepted agreement starts a seven-second countdown that ends in login
 * and event 2001. Choosing to update runs the storage permission check, then startDownload, and
 * the presenter's callbacks then drive the progress dialog that startDownload created.
 */
package com.lanrafen.gwo.ui.main;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.api2.VersionView;
import app.base.CountDownHelper;
import app.base.MvpFragment;
import app.base.StorageHelper;
import app.camera.UiTaskRunnable;
import app.click.DispatchClickListener;
import app.handlers.AgreementDialogListener2;
import app.handlers.SplashActionListener;
import app.handlers.SplashClickListener;
import app.handlers.SplashPermissionDialogListener;
import app.presenter.PrivacyPresenter;
import app.util2.ContextUtils2;
import app.util2.FileOpener;
import app.util2.PrefsManager;

import rxbus.Subscribe;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.VersionBean;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import event.EventPoster;

import dialog.AgreementDialogHelper;
import dialog.ExitDialogHelper;
import dialog.UpdateDialog;

import compat.ColorResolver;

import widget.DialogFragmentRef;

@SuppressLint("NonConstantResourceId")
public class SplashFragment extends MvpFragment implements VersionView {


    /**
     * Shows the seconds left in the countdown, and its clicks go to DispatchClickListener.
     */
    @BindView(R.id.timeRemain)
    public RTextView timeRemain;
    @BindView(R.id.versionTextView)
    public AppCompatTextView versionTextView;

    /**
     * These fields are filled from the version list in showVersionList; a key missing from the
     * list leaves its field at the last value set.
     */
    public String updateContent;
    public String latestVersion;
    public String updateTime;
    public String apkUrl;
    public String versionControl;
    /**
     * Built in initView and started only by startCountDown.
     */
    public CountDownHelper countDownTimer;
    public boolean initialized;

    /**
     * Created only in startDownload, so the presenter callbacks that show, update or dismiss it
     * rely on a download having been started first.
     */
    public ProgressDialog progressDialog;
    /**
     * Only index 0 is ever requested or checked.
     */
    public static final String[] PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    public int permissionRequestCode = 25;

    @Override
    public void initData() {
        // Empty strings stand in for absent keys, so the contains, equals and replaceAll calls in
        // showVersionList still work when the server omits a key.
        apkUrl = "";
        latestVersion = "";
        updateContent = "";
        versionControl = "";
        ((PrivacyPresenter) presenter).getVersionList();
    }

    @Override
    public void initView() {
        App.instance.setImmersiveStatusBar(getActivity());
        initialized = true;
        // The timer runs for 7000 ms with a tick each 1000 ms; onTick divides the remaining ms by
        // 1000, so 6400 ms left shows as 6.
        countDownTimer = new CountDownHelper(7000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRemain.setVisibility(View.VISIBLE);
                timeRemain.setText(String.format(ContextUtils2.getString2(R.string.time_remain_format),
                        millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                // Login is offered only to users who are not logged in, but event 2001 is posted
                // in both cases.
                if (!App.instance.isLoggedIn()) {
                    App.instance.showOneKeyLogin(getActivity());
                }
                EventPoster.getInstance().post(2001);
            }

        };
        versionTextView.setText(App.instance.getAppVersion());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, matching the single requested permission; an empty
        // result array, as for an interrupted request, does nothing.
        if (requestCode == permissionRequestCode && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                String permission = PERMISSIONS[0];
                String message = "注意：当前缺少必要权限！\n如要升级版本请授权存储权限";
                ExitDialogHelper.getInstance().show(getContext(), "提示",
                        message, "去授权", "取消");
                // The listener is set on a static field after show, so it applies to the dialog
                // just opened.
                ExitDialogHelper.listener = new SplashPermissionDialogListener(this);
            } else {
                startDownload();
            }
        }

        Log.e("TAG", "onRequestPermissionsResult: 授权" );
    }

    @Override
    public BasePresenter createPresenter() {
        return new PrivacyPresenter();
    }

    public final void checkStoragePermission() {
        // If the permission is already held, the download starts at once; otherwise
        // onRequestPermissionsResult continues the flow.
        if (ColorResolver.checkSelfPermission(activity, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PERMISSIONS, permissionRequestCode);
        } else {
            startDownload();
        }
    }

    @Override
    public void showVersionList(List<VersionBean> data) {
        // Unknown keys are ignored, and if a key appears twice the later value wins.
        for (VersionBean datum : data) {
            switch (datum.getKey()) {
                case "android_version_control":
                    versionControl = datum.getValue();
                    break;
                case "android_update_time":
                    updateTime = datum.getValue();
                    break;
                case "android_app_version":
                    latestVersion = datum.getValue();
                    break;
                case "android_apk_url":
                    apkUrl = datum.getValue();
                    break;
                case "android_update_content":
                    updateContent = datum.getValue();
                    break;
            }
        }
        //  if版本防控弹窗
        if (!versionControl.contains(App.instance.getAppVersion())) {
            DialogFragmentRef dialog = UpdateDialog.newInstance("当前版本已弃用，请更新",
                    updateTime);
            dialog.cancelable = false;
            dialog.showDialog(getChildFragmentManager());
            dialog.positiveListener = new SplashActionListener(this,1);
            dialog.negativeListener = new SplashClickListener(this,1);
        } else if (latestVersion.equals(App.instance.getAppVersion())) {
            checkAgreement();
        } else {
            // 当前的app版本不是最新的
            String update_content = updateContent.replaceAll("\\\\n", "\n");
            DialogFragmentRef dialog = UpdateDialog.newInstance(update_content, updateTime);
            dialog.cancelable = false;
            dialog.showDialog(getChildFragmentManager());
            dialog.positiveListener = new SplashActionListener(this,2);
            dialog.negativeListener = new SplashClickListener(this,2);
        }
    }

    public final void checkAgreement() {
        // The agreement counts as accepted only when this key holds exactly "AgreementKey_True"; a
        // missing key gives null and shows the dialog.
        String hasShowAgreement = PrefsManager.getInstance().preferences.getString("AgreementKey_False", null);
        if (hasShowAgreement != null && hasShowAgreement.equals("AgreementKey_True")) {
            startCountDown();
        } else {
            AgreementDialogHelper adh = new AgreementDialogHelper(getActivity());
            adh.show("感谢您使用但行好事。\n" +
                            "我们注重您个人隐私的保护。有时候我们需要某些信息才能为您提供您请求的服务，《用户协议》、《服务协议》和《隐私协议》解释了这些情况下的数据收集和使用情况：\n" +
                            "1.在使用一键登录时，收集如下信息：网络类型、设备信息（IP地址、设备制造商、设备型号、手机操作系统、应用程序供应商标志符（IDFV）、SIM卡或国际移动用户识别码（IMSI）信息等）。\n" +
                            "2.在使用视频问诊时，该功能将收集为实现实时音视频业务功能所必需的如下信息： " +
                            "为实现实时音频或视频通话，我们需要您授权开启您的摄像头功能、麦克风功能。\n" +
                            "3.在使用举报功能时，当需要上传照片时，我们需要您授权开启摄像头功能，读写存储权限。\n" +
                            "4.我们会努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。",
                    "温馨提示", 48, 54, 67, 55, 61, 37, 62, 68, 7);
            // The dialog's result comes back through this listener to the fragment.
            adh.listener = new AgreementDialogListener2(this);
        }

    }


    @Override
    public void showUpdateChecking() {
        ToastUtils.show("准备开始下载...");
        // Relies on progressDialog already built by startDownload.
        progressDialog.show();
    }

    @Override
    public void showDownloadProgress(int count, int current) {
        // The second parameter is used as the maximum and the first as the progress: count 300
        // with current 1000 shows 30%.
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(current);
        progressDialog.setProgress(count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash_load;
    }

    @Override
    public void initListener() {
        timeRemain.setOnClickListener(new DispatchClickListener(this));
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 30 reruns the permission check, whatever resultCode is.
        if (requestCode == 30) {
            checkStoragePermission();
        }
    }

    @Override
    public void hideUpdateChecking() {
        progressDialog.dismiss();
    }

    @Override
    public void showVersionError(String error_message) {
        // Mode 0 tells the listeners that this dialog reports an error rather than an update.
        DialogFragmentRef dialog = UpdateDialog.newInstance(error_message, "2020-12-4");
        dialog.cancelable = false;
        dialog.showDialog(getChildFragmentManager());
        dialog.positiveListener = new SplashActionListener(this,0);
        dialog.negativeListener = new SplashClickListener(this,0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void startDownload() {
        // A fresh dialog is built for each download; it stays hidden until the presenter calls
        // showUpdateChecking.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在下载中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        ((PrivacyPresenter) presenter).downloadApk(apkUrl, StorageHelper.getInstance().getDownloadDir()
                , "panzer.apk");
    }

    // 接收重新下载的事件
    @Subscribe(code = 2034)
    public void rxBusEventDownLoadAgain() {
        Log.e("TAG", "rxBusEventDownLoadAgain: 我是接收的消息");
        // The bus may deliver on any thread, so the follow-up work is posted to the UI thread.
        requireActivity().runOnUiThread(new UiTaskRunnable(this));
    }



    public final void startCountDown() {
        countDownTimer.start();
        // The first tick has not run yet, so the full seven seconds is shown straight away.
        timeRemain.setText(String.format(ContextUtils2.getString2(R.string.time_remain_format), 7L));
    }

    @Override
    public void onApkDownloaded(File apk) {
        FileOpener.openFile(getActivity(), apk);
        // The installer is opened before the dialog closes, and that step needs progressDialog
        // from startDownload.
        progressDialog.dismiss();
    }

    /**
     * After the agreement, or past a failed version check: the app needs no permission to start,
     * so the countdown into the main screen begins.
     */
    public final void startPermissionRequest() {
        startCountDown();
    }

    /**
     * The update dialogs' "update": the new APK is downloaded, once storage may be written.
     */
    public final void enterMain() {
        checkStoragePermission();
    }

    /**
     * The optional update was turned down: the app goes on as it is.
     */
    public final void showPermissionExitDialog() {
        checkAgreement();
    }

    /**
     * "Download again" after a failed download.
     */
    public final void showUserPermissionDialog() {
        checkStoragePermission();
    }
}
