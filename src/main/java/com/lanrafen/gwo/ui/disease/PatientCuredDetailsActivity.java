/*
 * Shows one improved-case record passed in the intent as the parcelable "bean". The screen has
 * patient facts, an HTML description in a WebView and a video with a thumbnail. initView finishes
 * the activity when the bean is missing and otherwise configures the WebView. initData fills the
 * views, builds the player and controller, and starts playback. The lifecycle overrides pause,
 * resume and release the player to match the activity.
 */
package com.lanrafen.gwo.ui.disease;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity;
import app.base.ImageWebViewClient;
import app.click.DispatchClickListener;
import app.click.MultiClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;
import web.ImageJsBridge;
import ui.widget.AppUtils;

import player.VideoController;

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;

import skeleton.SkeletonScreen;

@SuppressLint("NonConstantResourceId")
public class PatientCuredDetailsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.mainScrollView)
    public NestedScrollView mainScrollView;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.prepareView)
    public PrepareView prepareView;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.mainWebView)
    public WebView mainWebView;
    @BindView(R.id.patientName)
    public AppCompatTextView patientName;
    @BindView(R.id.patientAge)
    public AppCompatTextView patientAge;
    @BindView(R.id.patientDisease)
    public AppCompatTextView patientDisease;
    @BindView(R.id.patientDoc)
    public AppCompatTextView patientDoc;
    @BindView(R.id.headPortrait)
    public AppCompatImageView headPortrait;
    @BindView(R.id.patientsSex)
    public AppCompatImageView patientsSex;
    @BindView(R.id.signUp)
    public RTextView signUp;

    /**
     * Stays null if the extra is missing, and initData then does nothing.
     */
    public PatientCuredBean bean;
    public VideoPlayer videoPlayer;
    public VideoController videoController;
    public String imageUrl;
    public String videoUrl;

    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_patient_cured_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        bean = getIntent().getExtras().getParcelable("bean");
        if (bean == null) {
            ToastUtils.showError();
            getActivity().finish();
            return;
        }
        setToolbar(mainToolbar, "好转病例", R.color.white);
        App app = App.instance;
        // Built-in zoom is enabled while setDisplayZoomControls(false) hides the on-screen
        // buttons, so only pinch zoom is available.
        WebSettings settings = mainWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        // File access is off. Compatibility mixed-content mode lets a secure page still load some
        // insecure resources such as images.
        settings.setAllowFileAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Scripts in the page reach the bridge object under exactly the name "imagelistner", so
        // that string must not change on one side alone.
        mainWebView.addJavascriptInterface(new ImageJsBridge(app), "imagelistner");
        mainWebView.setWebViewClient(new ImageWebViewClient(app, mainWebView));
    }

    @Override
    public void initData() {
        // initView may already have finished the activity; without this return every bean getter
        // below would run on null.
        if (bean == null) {
            return;
        }
        // Placeholder skeleton shown while the details are filled in
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainScrollView);
        builder.layoutId = R.layout.skeleton_doctor_details;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        skeletonScreen = builder.show();
        AppUtils.setFormattedText(patientName, R.string.format_value_string_name, bean.getPatientName());
        ImageLoader2.getInstance().loadDefaultAvatar(AppUtils.sexIconRes(bean.getPatientSex()), patientsSex);
        AppUtils.setFormattedText(patientAge, R.string.format_value_string_age_string, bean.getPatientAge());
        AppUtils.setFormattedText(patientDoc, R.string.format_value_string_doc, bean.getDoctorName());
        // Without a disease name, only the bare label is shown instead of a formatted value.
        if (StringUtils.isEmptyOrNullString(bean.getDiseaseName())) {
            patientDisease.setText("所患疾病：");
        } else {
            AppUtils.setFormattedText(patientDisease, R.string.format_value_string_disease, bean.getDiseaseName());
        }
        ImageLoader2.getInstance().loadAvatar(bean.getHeadImg(), headPortrait);
        App.instance.push(mainWebView, bean.getDesc());
        imageUrl = bean.getVideoPic();
        videoUrl = bean.getVideo();
        videoPlayer = new VideoPlayer<>(this);
        videoController = new VideoController(getActivity());
        ImageView thumbView = prepareView.findViewById(R.id.thumb);
        // Without a cover URL, the thumbnail falls back to a fixed default image.
        if (StringUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().loadStatusImage("http://cdn.media.example/default_thumb.jpg", thumbView);
        } else {
            ImageLoader2.getInstance().loadStatusImage(imageUrl, thumbView);
        }
        // The error, completion, title-bar and gesture components are added before the controller
        // is attached to the player.
        videoController.addComponent(new PlayerErrorView(this));
        videoController.addComponent(new PlayerCompleteView(this));
        videoController.addComponent(new PlayerTitleBar(this));
        videoController.addComponent(new PlayerGestureView(this));
        videoController.setEnableOrientation(true);
        videoPlayer.setVideoController(videoController);
        playVideo(videoUrl);
        skeletonScreen.hide();
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new MultiClickListener(this));
        playerContainer.setOnClickListener(new DispatchClickListener(this));
    }


    /**
     * Releases any previous playback before setting the new URL. The player view goes in at index
     * 0, so it sits beneath the container's other children. Because the view is added on every
     * call, it must not already be in the container when this runs.
     */
    public void playVideo(String videoUrl) {
        videoPlayer.release();
        videoPlayer.setUrl(videoUrl);
        videoController.addComponent(prepareView, true);
        playerContainer.addView(videoPlayer, 0);
        videoPlayer.start();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity stays open; otherwise
        // normal back handling closes it.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // videoPlayer is null when initView finished early, because initData then never creates
        // it.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops while the screen is hidden and picks up again in onResume.
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

}
