/*
 * Runs a live-stream setup screen: a camera preview from AliLiveEngine, a title field, a cover
 * image whose cropped replacements are uploaded, and a certification prompt shown or hidden by a
 * status code. initView sets up the toolbar, loads the default cover and creates the engine only
 * if the permissions are already granted; otherwise onRequestPermissionsResult creates it.
 * initData requests a count from the presenter's model and hands the result to an
 * IntResultCallback. The engine and render view are shared across lifecycle callbacks: onResume
 * builds the render view once and starts preview, onStop stops it, and onDestroy destroys the
 * engine.
 */
package com.lanrafen.gwo.ui.release;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.api2.ResultView;
import app.api2.UnreadCountService;
import app.base.MvpFragment;
import app.camera.RxUtils;
import app.presenter.AvatarUploadCallback3;
import app.presenter.IntResultCallback;
import app.presenter.ProfilePresenter;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import ui.listeners.LiveActionListener;
import ui.listeners.LiveClickListener;
import ui.widget.MaxLengthWatcher;

import toast.ToastUtils;

import butterknife.BindView;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.AliLiveRTMPConfig;
import com.alivc.live.AliLiveRenderView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.dorravio.core.net.upload.UploadClient;
import org.dorravio.core.utils.ImageUtils;

import mvp.BasePresenter;

@SuppressLint("NonConstantResourceId")
public class LiveStreamFragment extends MvpFragment<ProfilePresenter> implements ResultView {

    /**
     * These fields are filled by LiveStreamFragment_ViewBinding and nulled again by its unbind.
     */
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgSwitch)
    public ImageView imgSwitch;
    @BindView(R.id.postTextTitle)
    public AppCompatEditText postTextTitle;
    @BindView(R.id.videoNext)
    public AppCompatTextView videoNext;
    @BindView(R.id.videoPic)
    public AppCompatImageView videoPic;
    @BindView(R.id.editPic)
    public AppCompatTextView editPic;
    @BindView(R.id.mainLinearLayout)
    public RelativeLayout mainLinearLayout;
    @BindView(R.id.picRelativeLayout)
    public RelativeLayout picRelativeLayout;
    @BindView(R.id.push_container)
    public FrameLayout mContainer;
    @BindView(R.id.picLayout)
    public LinearLayoutCompat picLayout;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.toolbarContainer)
    public RelativeLayout toolbarContainer;
    @BindView(R.id.certificationLayout)
    public LinearLayoutCompat certificationLayout;
    @BindView(R.id.certification)
    public AppCompatTextView certification;
    /**
     * Cover image location: set to a fixed default in initView, replaced by showError3, and loaded
     * as a thumbnail into videoPic each time it is set.
     */
    public String imagePath;

    /**
     * Null until initEngine runs, which only happens once permissions are granted; destroyed and
     * nulled in onDestroy.
     */
    public AliLiveEngine liveEngine;
    /**
     * Created in the first onResume that has permissions granted, then reused for every later
     * preview start.
     */
    public AliLiveRenderView renderView;
    /**
     * initEngine tests this field rather than liveEngine, so after the first call it never builds
     * the configuration or an engine again.
     */
    public AliLiveConfig liveConfig;

    /**
     * Order matters: code below reads these by index, with 0 and 1 (audio, camera) checked in
     * onResume and all three required in onRequestPermissionsResult.
     */
    public final static String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void showResultCode(int code) {
        System.out.println("我是认证状态state" + code);
        // Codes -1 and 0 show the certification prompt and hide the next button and cover picker;
        // 1 does the reverse; any other code leaves all three visibilities as they were.
        switch (code) {
           case -1:
           case  0:
                certificationLayout.setVisibility(View.VISIBLE);
                videoNext.setVisibility(View.GONE);
                picLayout.setVisibility(View.GONE);
                break;
           case 1:
               certificationLayout.setVisibility(View.GONE);
               videoNext.setVisibility(View.VISIBLE);
               picLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_release_live_stream;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        System.out.println("执行initView");
        mainToolbar.setTitle("");
        mainToolbar.setContentInsetStartWithNavigation(0);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(mainToolbar);
        StatusBarUtils.fitToolbar(getActivity(), mainToolbar);
        StatusBarUtils.fitContainer(getActivity(), toolbarContainer, DensityUtils.dp2px(48.0F));
        imagePath="http://cdn.example/images/2021/04/01/050400704519.jpg";
        ImageLoader2.getInstance().loadVideoThumbnail(imagePath, videoPic, DensityUtils.dpToPx(requireActivity(), 5.0F));
        // Each checkPermission that finds a missing permission requests all three at once, and the
        // || stops at the first false, so at most one request goes out; the engine is created here
        // only when all three are already granted, otherwise onRequestPermissionsResult takes
        // over.
        if (!checkPermission(REQUIRED_PERMISSIONS[0], 22) ||
                !checkPermission(REQUIRED_PERMISSIONS[1], 22) ||
                !checkPermission(REQUIRED_PERMISSIONS[2], 22)) {
        } else {
            initEngine();
        }
    }

    /**
     * Returns whether the single given permission is held; when it is not, it requests the whole
     * REQUIRED_PERMISSIONS array under requestCode, not just that one permission.
     */
    public final boolean checkPermission(String permission, int requestCode) {
            int hasPermission = ContextCompat.checkSelfPermission(requireActivity(), permission);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        REQUIRED_PERMISSIONS,
                        requestCode
                );
                return false;
            }
            return true;
    }

    @Override
    public void initData() {
        System.out.println("执行initData");
        // The login user ID is what gets passed as the access token; the request is bound to the
        // presenter's lifecycle provider before subscribing, and its result goes to an
        // IntResultCallback built from the presenter and its view.
        String accessToken = App.instance.getLoginUserId();
        // 查询认证状态
        RxUtils.bindLifecycle(presenter.getLifecycleProvider(),
                ((UnreadCountService) presenter.getModel()).getUnreadCount(accessToken))
                .subscribe(new IntResultCallback(presenter, presenter.getView()));
        String tel=App.instance.getTel();
        String name=App.instance.getUsername();
        String GTcId=App.instance.getHeadImg();
    }

    @Override
    public void initListener() {
        postTextTitle.addTextChangedListener(new MaxLengthWatcher(20, postTextTitle));
        // LiveActionListener and LiveClickListener are each shared by several views here and are
        // told apart only by the integer passed along with this fragment.
        videoNext.setOnClickListener(new LiveActionListener(this,0));
        picRelativeLayout.setOnClickListener(new LiveClickListener(this,0));
        imgClose.setOnClickListener(new LiveActionListener(this,1));
        imgSwitch.setOnClickListener(new LiveClickListener(this,1));
        certification.setOnClickListener(new LiveActionListener(this,2));
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public void showError3(String path) {
        // Replaces the stored cover path with the given one and reloads the thumbnail into
        // videoPic from it.
        imagePath=path;
        System.out.println(imagePath+"这里是图片哦");
        ImageLoader2.getInstance().loadVideoThumbnail(imagePath, videoPic, DensityUtils.dpToPx(requireActivity(), 5.0F));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 22 is the request code used by every checkPermission call in initView.
        if (requestCode == 22) {
            // All three results must be granted; a denial of any, or fewer than three results,
            // shows a toast naming the permissions and finishes the host activity instead of
            // staying open without an engine.
            if (grantResults.length > 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initEngine();
            } else {
                ToastUtils.show("Need permissions " + REQUIRED_PERMISSIONS[0] + "/" + REQUIRED_PERMISSIONS[1]
                        + "/" + REQUIRED_PERMISSIONS[2]);
                requireActivity().finish();
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent aData) {
        super.onActivityResult(requestCode, resultCode, aData);
        // Only a successful picker result with CHOOSE_REQUEST is handled; within it only cropped
        // items are uploaded, each with its own upload and AvatarUploadCallback3, and uncropped
        // items are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(aData);
                    for (LocalMedia media : result) {
                        if (media.isCut()) {
                            Uri path = Uri.parse(media.getCutPath());
                            String filePath = ImageUtils.getPathFromUri(getActivity(), path);
                            // Skips the item if the cropped image's URI cannot be resolved to a file
                            // path, so nothing is uploaded for that item.
                            if (filePath == null) {
                                continue;
                            }
                            File file = new File(filePath);
                            // 上传裁剪后的图片
                            UploadClient.create("https://app.example/index.php/")
                                    .upload("https://app.example/qiniu/examples/upload_simple_file2.php", file, new AvatarUploadCallback3(presenter));
                            }
                    }
                    break;
            }
        }
    }

    /**
     * 创建阿里云推流引擎
     */

    public final void initEngine() {
        // Configures a 360P push at 16 fps whose initial bitrate of 384 lies between the minimum
        // of 256 and the target of 512.
        if (liveConfig == null) {
            AliLiveRTMPConfig rtmpConfig = new AliLiveRTMPConfig();
            rtmpConfig.videoInitBitrate = 384;
            rtmpConfig.videoTargetBitrate = 512;
            rtmpConfig.videoMinBitrate = 256;
            liveConfig = new AliLiveConfig(rtmpConfig);
            liveConfig.videoFPS = 16;
            liveConfig.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_360P;
            // 预览时关闭高清预览
            liveConfig.enableHighDefPreview = false;

            // inScaled false decodes background_push at its stored pixel size instead of scaling
            // it to the screen density; if decoding returns null, pauseImage is simply left unset.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.background_push, options);
            if (bitmap != null) {
                liveConfig.pauseImage = bitmap;
            }

            // The engine is created against the host activity, so initEngine must run while the
            // fragment is attached.
            liveEngine = AliLiveEngine.create(requireActivity(), liveConfig);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        // initEngine does not check permissions, so the engine is created here only once camera and
        // audio are granted.
        if (ContextCompat.checkSelfPermission(requireActivity(), REQUIRED_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireActivity(), REQUIRED_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (liveEngine == null) {
            initEngine();
        }

        // The render view is made and attached to mContainer only on the first resume; later
        // resumes reuse it, and the mirror setting applies only to the front camera.
        if (renderView == null) {
            renderView = liveEngine.createRenderView(false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            mContainer.addView(renderView, layoutParams);

            liveEngine.setPreviewMode(AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto, AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront);
        }
        // Preview restarts on every resume and is stopped again in onStop through
        // stopPreviewAndHide.
        liveEngine.startPreview(renderView);
        System.out.println("onResume()");
    }

    /**
     * Both null checks let this run from onStop and onDestroy even when permissions were refused
     * and no engine or render view exists.
     */
    public final void stopPreviewAndHide() {
        if (liveEngine != null) {
            liveEngine.stopPreview();
        }
        if (renderView != null) {
            renderView.setVisibility(View.GONE);
            renderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPreviewAndHide();
        System.out.println("onStop()");
    }

    @Override
    public void onDestroy() {
        System.out.println("onDestroy()");
        // Preview is stopped before the engine is destroyed, and both references are then dropped.
        stopPreviewAndHide();
        if (liveEngine != null) {
            liveEngine.destroy();
        }
        liveEngine = null;

        if (renderView != null) {
            renderView = null;
        }
        if (null != mainLinearLayout) {
            mainLinearLayout = null;
        }
        postTextTitle.addTextChangedListener(null);
        // The click listeners hold this fragment, so they are cleared before super.onDestroy.
        videoNext.setOnClickListener(null);
        picRelativeLayout.setOnClickListener(null);
        imgClose.setOnClickListener(null);
        imgSwitch.setOnClickListener(null);
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        System.out.println("onDestroyView()");
        super.onDestroyView();
    }
}
