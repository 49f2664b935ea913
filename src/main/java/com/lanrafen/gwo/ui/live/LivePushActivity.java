/*
 * Runs the broadcaster side of a live stream with an AliLiveEngine: it previews the camera in
 * mContainer and pushes to a URL received through the LiveView callbacks. initView makes the
 * window fullscreen and builds the engine only when the audio, camera and storage permissions are
 * all granted. Otherwise onRequestPermissionsResult builds the engine later or finishes the
 * screen. onLiveInfoSubmitted starts preview and push, onStart and onStop resume and pause
 * pushing, and onDestroy stops and destroys the engine. An AttentionDialog started in initData
 * drives countTimer.
 */
package com.lanrafen.gwo.ui.live;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.api2.LiveView;
import app.base.BaseActivity2;
import app.camera.ActivityRef;
import app.click.DispatchClickListener;
import app.click.MultiClickListener;
import app.live.FinishActivityConfirmListener;
import app.presenter.LiveChatPresenter;

import toast.ToastUtils;

import butterknife.BindView;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.AliLiveRTMPConfig;
import com.alivc.live.AliLiveRenderView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import mvp.BasePresenter;

import widget.AttentionDialog;
import dialog.ConfirmDialog;

import androidx.core.app.ActivityCompat;

import compat.ColorResolver;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LivePushActivity extends BaseActivity2 implements LiveView {

    /**
     * These are always requested together. initView checks indices 0 to 2, and
     * onRequestPermissionsResult expects three results in this order.
     */
    public static final String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView
    public ImageView btnClose;
    @BindView
    public ImageView imgSwitch;
    @BindView
    public AppCompatTextView countTimer;
    @BindView
    public FrameLayout mContainer;
    public String liveTitle;
    /**
     * The URL currently being pushed to. Only onLiveInfoSubmitted sets it, and it is used there to
     * tell a repeated URL from a new one.
     */
    public String pushUrl;
    public String coverPicUrl;
    /**
     * Created by initEngine, so it stays null until permissions allow it and becomes null again
     * after onDestroy.
     */
    public AliLiveEngine liveEngine;
    public AliLiveRenderView renderView;
    /**
     * Becomes non-null the first time initEngine runs. It is the guard that keeps initEngine from
     * building a second engine.
     */
    public AliLiveConfig liveConfig;

    @Override
    public BasePresenter createPresenter() {
        return new LiveChatPresenter();
    }

    @Override
    public void initData() {
        // Started with countTimer and an ActivityRef to this activity as its finish listener.
        AttentionDialog attentionDialog = new AttentionDialog(4000, 1000, countTimer,"0");
        attentionDialog.onFinishListener = new ActivityRef(this);
        attentionDialog.start();
    }

    @Override
    public void initListener() {
        btnClose.setOnClickListener(new DispatchClickListener(this));
        imgSwitch.setOnClickListener(new MultiClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_push;
    }

    @Override
    public void initView() {
        coverPicUrl = getIntent().getStringExtra("videoLivePic");
        liveTitle = getIntent().getStringExtra("videoLiveTitle");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The && chain stops at the first missing permission, so it makes at most one request with
        // code 22, and that request covers all three permissions. If anything is missing, the
        // engine is built later in onRequestPermissionsResult.
        if (checkPermission(permissions[0], 22)
                && checkPermission(permissions[1],22)
                && checkPermission(permissions[2],22)){
            initEngine();
        }
    }

    /**
     * Returns whether name is already granted. If it is not, it requests the whole permissions
     * array under requestCode, not just name, and still returns false.
     */
    public final boolean checkPermission(String name, int requestCode){
        boolean hasPermission = ColorResolver.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED;
        if(!hasPermission){
            ActivityCompat.requestPermissions(this, permissions,requestCode);
        }
        return hasPermission;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void initEngine(){
        if (liveConfig==null){
            // RTMP bitrate range: it starts at 384, aims for 512 and may drop to 256, so min ≤
            // initial ≤ target.
            AliLiveRTMPConfig rtmpConfig = new AliLiveRTMPConfig();
            rtmpConfig.videoInitBitrate = 384;
            rtmpConfig.videoTargetBitrate = 512;
            rtmpConfig.videoMinBitrate = 256;
            liveConfig = new AliLiveConfig(rtmpConfig);
            // Pushes 360P video at 16 frames per second, with high-definition preview turned off.
            liveConfig.videoFPS = 16;
            liveConfig.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_360P;
            liveConfig.enableHighDefPreview = false;
            // With inScaled set to false, the pause image is decoded at its stored pixel size
            // rather than rescaled for screen density. If decoding fails and returns null,
            // pauseImage is simply left unset.
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = false;
            Bitmap start = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.background_push,
                    opt);
            if (start != null) {
                liveConfig.pauseImage = start;
            }
            liveEngine = AliLiveEngine.create(this, liveConfig);
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 22 is handled. Fewer than three results, such as the empty array an
        // interrupted request returns, or any single denial shows a toast and finishes; otherwise
        // the engine is built now.
        if(requestCode == 22){
            if(grantResults.length < 3 ||
                    grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                    grantResults[1] != PackageManager.PERMISSION_GRANTED ||
                    grantResults[2] != PackageManager.PERMISSION_GRANTED){
                ToastUtils.show("Need permissions " + android.Manifest.permission.RECORD_AUDIO + "/" + android.Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                this.finish();
                return;
            }
            // init again
            initEngine();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Builds the engine if needed and creates the render view only once. That view fills
     * mContainer, uses automatic render mode and mirrors only the front camera; later calls reuse
     * it and simply restart the preview.
     */
    public final void startPreview(){
        if(null == liveEngine){
            initEngine();
        }

        if(null == renderView){
            // 初始化预览View
            renderView = liveEngine.createRenderView(false);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContainer.addView(renderView, params);
            liveEngine.setPreviewMode(AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto, AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront);
        }
        liveEngine.startPreview(renderView);
    }

    /**
     * Pushing is paused whenever the activity stops being visible and resumed when it starts
     * again. The null checks cover the time before permissions allow the engine to be built, and
     * the time after it is destroyed.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(null!=liveEngine){
            liveEngine.resumePush();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(null!=liveEngine){
            liveEngine.pausePush();
        }
    }

    /**
     * Stops the preview, stops pushing only if a push is active, then destroys the engine. The
     * engine and view references are dropped so that lifecycle callbacks skip them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != liveEngine) {
            liveEngine.stopPreview();
        }
        if(null != renderView){
            renderView.setVisibility(View.GONE);
            renderView.setVisibility(View.VISIBLE);
        }
        if (null != liveEngine && liveEngine.isPublishing()) {
            liveEngine.stopPush();
        }
        if (null != liveEngine) {
            liveEngine.destroy();
        }
        liveEngine = null;

        if (null != renderView) {
            renderView = null;
        }
    }

    //弹出对话框，是否结束直播
    @Override
    public void onReturn() {
        // Asks for confirmation before leaving; the answer goes to a FinishActivityConfirmListener
        // that holds this activity.
        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.show("当前正在直播中，确定要退出吗？", "退出");
        confirmDialog.listener = new FinishActivityConfirmListener(this);
    }

    /****************************** 视图改变回调 **********************************/

    @Override
    public void showAttentionList(List<LiveAttentionListBean> value) {

    }

    @Override
    public void onLiveCreated() {

    }

    /**
     * Preview always starts. Pushing starts only for a non-empty pushUrl, and only when nothing is
     * being published yet or the URL has changed. For example, while publishing to A, receiving A
     * again does nothing; receiving B stops the push to A, stores B and pushes to B.
     */
    @Override
    public void onLiveInfoSubmitted(String pushUrl, String playUrl, String pictureUrl) {

        //预览
        startPreview();

        //推流
        if (!TextUtils.isEmpty(pushUrl)) {
            if (!liveEngine.isPublishing() || !pushUrl.equals(this.pushUrl)) {
                this.pushUrl = pushUrl;
                if (liveEngine.isPublishing()) {
                    liveEngine.stopPush();
                }
                liveEngine.startPush(this.pushUrl);
            }
        }
    }

    /**
     * Shows a failure toast and closes the screen.
     */
    @Override
    public void onLiveClosed() {
        ToastUtils.show("开启直播失败，请稍后重试");
        getActivity().finish();
    }

    @Override
    public void showLiveError(String error) {

    }
}
