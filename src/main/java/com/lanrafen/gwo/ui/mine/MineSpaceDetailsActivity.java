/*
 * Plays one video chosen by id. initView reads the "idInt" Intent extra into videoId, and initData
 * uses it, so initView must run first. initData asks UserVideoService for the video, builds the
 * player and its controller, and sets a cover placeholder. showUserVideo receives the result,
 * fills the title, description and cover, and calls playVideo. The lifecycle callbacks pause,
 * resume and release the shared player field.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.api2.UserVideoService;
import app.api2.UserVideoView;
import app.base.BaseActivity2;
import app.camera.RxUtils;
import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.ClickDispatcher;
import mvp.BasePresenter;
import app.presenter.UserVideoCallback;
import app.presenter.UserVideoPresenter;
import toast.ToastUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserVideoBean;
import com.ruffian.library.widget.RRelativeLayout;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;
import player.VideoController;
import player.VideoPlayer;

@SuppressLint("NonConstantResourceId")
public class MineSpaceDetailsActivity extends BaseActivity2 implements UserVideoView {

    @BindView
    public AppCompatTextView des;
    @BindView
    public AppCompatTextView title;
    @BindView
    public FrameLayout playerContainer;
    @BindView
    public RRelativeLayout goDoctor;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public PrepareView prepareView;


    /**
     * Doubles as the Intent default and the "no id given" marker, so an id of 0 cannot be opened
     * here.
     */
    public static final int defaultValue = 0;

    public VideoPlayer player;

    public VideoController controller;

    /**
     * Assigned only in showUserVideo.
     */
    public String videoUrl;

    /**
     * Assigned only in showUserVideo, though initData already reads it to pick the thumbnail.
     */
    public String coverUrl;

    public int videoId;

    @Override
    public BasePresenter createPresenter() {
        return new UserVideoPresenter();
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter returns a UserVideoPresenter.
        UserVideoPresenter videoPresenter = (UserVideoPresenter) presenter;
        io.reactivex.Observable<BaseBean<UserVideoBean>> observable = ((UserVideoService) videoPresenter.getModel()).getUserVideo(videoId);
        // The request is tied to the presenter's lifecycle provider. UserVideoCallback receives
        // the presenter and its view, and showUserVideo is this activity's UserVideoView entry
        // point for the result.
        RxUtils.bindLifecycle(videoPresenter.getLifecycleProvider(), observable).subscribe(new UserVideoCallback(videoPresenter, videoPresenter.getView()));
        // The player and controller are created here, so onStart, onPause, onStop and onDestroy
        // depend on initData having run.
        this.player=new VideoPlayer<>(this);
        this.controller=new VideoController(getActivity());
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        // An empty cover URL shows a plain background drawable in the prepare view's thumb, and a
        // non-empty one is loaded into it instead.
        if (StringUtils.isEmpty(this.coverUrl)){
            ImageLoader2.getInstance().loadImage(R.drawable.shape_black_background,thumb);
        }else {
            ImageLoader2.getInstance().loadStatusImage(coverUrl,thumb);
        }
        // Error, completion, title-bar and gesture components are added before the controller is
        // attached to the player.
        controller.addComponent(new PlayerErrorView(this));
        controller.addComponent(new PlayerCompleteView(this));
        controller.addComponent(new PlayerTitleBar(this));
        controller.addComponent(new PlayerGestureView(this));
        player.setVideoController(controller);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_space_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        playerContainer.setOnClickListener(new ClickActionDispatcher(this));
        goDoctor.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this,false);
        setToolbarWhite(this.mainToolbar,"");
        StatusBarUtils.fitStatusBar(this, mainToolbar);
        // A missing extra yields defaultValue, which triggers an error toast and finish().
        videoId=getIntent().getIntExtra("idInt", defaultValue);
        if (videoId==defaultValue){
            ToastUtils.showError();
            getActivity().finish();
        }
    }

    /**
     * Releases any earlier playback, sets the new URL and adds prepareView to the controller. It
     * then puts the player at index 0 of the container, beneath the container's other children,
     * and starts playback.
     */
    public void playVideo(String url){
        this.player.release();
        this.player.setUrl(url); //设置视频地址
        controller.addComponent(prepareView, true); //准备播放界面
        playerContainer.addView(player,0); //添加到自己的布局
        player.start(); //开始播放，不调用则不自动播放
    }

    @Override
    public void onBackPressed() {
        // The back press leaves the screen only when player.handleBackPressed() returns false. Otherwise the press
        // is not passed on.
        if (!player.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The player is released after the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * Pausing happens in both onPause and onStop, paired with player.resume() in onStart and onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复播放
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        player.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        player.pause();
    }

    @Override
    public void showUserVideo(UserVideoBean userVideo) {
        this.videoUrl=userVideo.getUrl();
        this.coverUrl=userVideo.getVideoPic();
        if (!StringUtils.isEmpty(this.coverUrl)){
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            ImageLoader2.getInstance().loadStatusImage(coverUrl,thumb);
        }
        this.title.setText(userVideo.getTitle());
        this.des.setText(userVideo.getDes());
        playVideo(this.videoUrl);
    }
}
