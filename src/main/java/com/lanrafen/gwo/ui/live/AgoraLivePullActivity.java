/*
 * Runs the viewer side of a live room: it pulls the host's stream into mSurfaceView through an
 * AliPlayer, carries room chat over two SignalR hub connections, and can switch into a two-way RTC
 * video link with the host. initView reads the room from the "bean" intent extra and creates the
 * player, the chat fragment and the attention list; initData relies on those objects to start
 * playback, pick the viewer identity and open the hubs. initRtcEngine prepares the engine and asks
 * the presenter for a token, and showLiveError joins channelName with a token it is given.
 * resetLiveUi leaves the link and goes back to pulled playback, and onDestroy releases the player,
 * hubs and engine.
 */
package com.lanrafen.gwo.ui.live;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.cicada.player.utils.Logger;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.LiveAttentionListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatLive;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.bean.LiveAttentionListBean;
import com.lanrafen.gwo.widget.live.TopGradualFragment;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import network.ServerUrls;

import app.base.BaseActivity2;
import app.base.CountDownHelper;

import app.listener.EditorActionHandler;

import app.live.AgoraPullClickListener;
import app.live.AgoraPullControlListener;
import app.live.ExitLiveConfirmListener;
import app.live.LivePullCallback;
import app.live.PullDragListener;
import app.live.PullLoginCallback;
import app.live.PullRtcEventHandler;

import format.NumberFormatUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import app.util2.DensityUtils;

import ui.widget.AppUtils;
import ui.widget.StatusBarHelper;

import dialog.LoadingDialog;

import app.camera.AppStatusHelper;

import app.api2.LiveView;

import app.presenter.LiveChatPresenter;

import app.ui.callbacks.MultiActionListener;

import mvp.BasePresenter;

import event.EventPoster;

import dialog.ConfirmDialog;

import androidx.core.app.ActivityCompat;

import chat.ChatMessage;

import compat.ColorResolver;

import org.dorravio.apphelper.widget.DragFrameLayout;

import app.ui.callbacks.MediaListener;

/**
 *
 * 观看直播
 *
 */
@SuppressLint("NonConstantResourceId")
public class AgoraLivePullActivity extends BaseActivity2 implements LiveView,
        TopGradualFragment.Callback {

    /**
     * Requested all together whenever checkPermission finds one missing;
     * onRequestPermissionsResult reads grantResults by position, so this order must match its
     * checks of indices 0 to 2.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.surface_view)
    public SurfaceView mSurfaceView;
    @BindView(R.id.postTextContent) public AppCompatEditText postTextContent;
    @BindView(R.id.submitTextView) public AppCompatTextView submitTextView;
    @BindView(R.id.editTextRelativeLayout) public RelativeLayout editTextRelativeLayout;
    @BindView(R.id.smallAnchor) public RelativeLayout smallAnchor;
    @BindView(R.id.local_video_view_container)
    public org.dorravio.apphelper.widget.DragFrameLayout mLocalContainer;
    @BindView(R.id.remote_video_view_container)
    public RelativeLayout mRemoteContainer;
    @BindView(R.id.btn_mute)
    public ImageView mMuteBtn;
    @BindView(R.id.btn_switch_camera)
    public ImageView mSwitchCameraBtn;
    @BindView(R.id.btn_out_live) public ImageView mOutBtn;
    @BindView(R.id.avatar) public AppCompatImageView avatar;
    @BindView(R.id.name) public AppCompatTextView name;
    @BindView(R.id.counText) public AppCompatTextView counText;
    @BindView(R.id.bigAvatar) public AppCompatImageView bigAvatar;
    @BindView(R.id.bigName) public AppCompatTextView bigName;
    @BindView(R.id.liveEnd)
    public RelativeLayout liveEnd;
    @BindView(R.id.rl_content_body)
    public RelativeLayout rl_content_body;
    @BindView(R.id.toolbarContainer)
    public RelativeLayout toolbarContainer;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.watchCount) public AppCompatTextView watchCount;
    @BindView(R.id.attentionList) public RecyclerView attentionRecyclerView;

    public MediaPlayer mediaPlayer;
    public String liveUrl;
    public boolean muted = false;
    public CountDownHelper pendingTask;
    public String channelName;
    public Fragment contentFragment;
    public ChatLive chatLive;
    public int liveId;
    public int viewCount;
    public String hostName;
    public String hostAvatar;
    /**
     * True while the viewer is on the RTC link with the host; while it is set, onReturn asks for
     * confirmation instead of closing, and resetLiveUi clears it.
     */
    public boolean isLiveConnected = false;

    /**
     * Plays the pulled stream into mSurfaceView; it is created in initView and released and nulled
     * in onDestroy, so each use checks it for null first.
     */
    public AliPlayer aliPlayer;
    public LiveAttentionListAdapter attentionAdapter;
    /**
     * Backing list owned by attentionAdapter; showAttentionList clears and refills it in place, so
     * the adapter keeps the same reference.
     */
    public ArrayList<LiveAttentionListBean> attentionList;
    /**
     * User ids of the latest attention list, in the same order as that list, so an index found
     * here is also an index into it.
     */
    public List<String> userIdList;

    /**
     * Read in initView; used both as the RTC uid when joining and as the uid of the local video
     * canvas.
     */
    public int uid;
    public int reservedValue;
    public RtcEngine rtcEngine;
    public IRtcEngineEventHandler rtcEventHandler;
    public VideoCanvas localCanvas;
    public VideoCanvas remoteCanvas;

    /**
     * Carries outgoing chat through sendMessage; initData starts it with start errors swallowed.
     */
    public HubConnection chatHub;
    /**
     * A second connection to the same hub endpoint with its own handlers; PullLoginCallback
     * receives the result of its start.
     */
    public HubConnection chatHubSecondary;

    /**
     * Sender identity for chat messages: the value of getTel() for a logged-in user, or an empty
     * string for a guest.
     */
    public String userId;
    public String nickname;
    public String avatarUrl;
    public String hostAgent;
    public GroupUserBean currentUser;
    public LoadingDialog loadingDialog;
    @Override
    public BasePresenter createPresenter() {
        return new LiveChatPresenter();
    }

    /**
     * Joins channelName on the RTC engine with the given token and uid; rtcEngine must already
     * exist, which initRtcEngine ensures, and the token is also printed to standard output.
     */
    @Override
    public void showLiveError(String token) {
        rtcEngine.joinChannel(token, channelName, "Extra Optional Data", uid);
        System.out.println(token+"我是token");
    }

    /**
     * Shows a failure toast and closes the activity; requireNonNull only checks that the App
     * singleton exists and throws if it does not.
     */
    @Override
    public void onLiveCreated() {
        ToastUtils.show("连线失败，请稍后重试");
        App app = App.instance2;
        Activity activity = getActivity();
        Objects.requireNonNull(app);
        activity.finish();
    }


    /**
     * Needs initView to have run first, because it uses liveUrl, the player and contentFragment
     * created there. It starts the pulled stream, sets the chat identity, wires both hub
     * connections and starts them, and shows a blocking loading dialog while the secondary hub
     * starts. It then posts the fixed welcome system message to the chat fragment and calls
     * loadChatList for liveId.
     */
    @Override
    public void initData() {

        startPlayback(liveUrl);

        // A guest gets an empty userId, a nickname made of a prefix plus 8 random characters, and
        // a fixed avatar URL.
        if (App.instance2.isLoggedIn()){
            userId = App.instance2.getTel();
            nickname = App.instance2.getUsername();
            avatarUrl = App.instance2.getHeadImg();
        }else {
            userId = "";
            nickname = "游客_" + AppUtils.randomString(8);
            avatarUrl = "http://cdn.live-app.example/avatar.jpg";
        }

        // The URL goes through ServerUrls.resolve before reaching the builder; both connections
        // use the same endpoint, and each registers its own listeners for receive, join, leave,
        // invite and kicked.
        chatHubSecondary = HubConnectionBuilder.create(ServerUrls.resolve("http://live-server.live-app.example/chathub"))
                .build();

        // Each on() call binds a hub method name to a handler and to the argument types the
        // payload is decoded into; the same listener classes are reused, with a different integer
        // argument for each registration.
        chatHubSecondary.on("receive", new LivePullCallback(this, 1), String.class, GroupUserBean.class);
        chatHubSecondary.on("join", MultiActionListener.LIVE_PULL, GroupUserBean.class);
        chatHubSecondary.on("leave", MediaListener.LIVE_PUSH_EXTRA, GroupUserBean.class);
        chatHubSecondary.on("invite", new PullDragListener(this, 1), GroupUserBean.class, String.class);
        chatHubSecondary.on("kicked", new LivePullCallback(this, 2), String.class);

        chatHub = HubConnectionBuilder.create(ServerUrls.resolve("http://live-server.live-app.example/chathub"))
                .build();

        chatHub.on("receive", new PullDragListener(this, 2), String.class, GroupUserBean.class);
        chatHub.on("join", new LivePullCallback(this, 3), GroupUserBean.class);
        chatHub.on("leave", new PullDragListener(this, 3), GroupUserBean.class);
        chatHub.on("invite", new LivePullCallback(this, 4), GroupUserBean.class, String.class);
        chatHub.on("kicked", new PullDragListener(this, 4), String.class);
        // onErrorComplete turns a failed start into normal completion, so a connection error on
        // this hub is dropped instead of reaching subscribe.
        chatHub.start().onErrorComplete().subscribe();

        // The dialog is built by hand from dialog_loading, with its tip text set. It is made
        // non-cancelable by the back key and by outside touches, so it stays up until code
        // dismisses it.
        View view = LayoutInflater.from(AgoraLivePullActivity.this).inflate(R.layout.dialog_loading, null);
        LoadingDialog dlg = new LoadingDialog(AgoraLivePullActivity.this, R.style.MyDialogStyle);
        TextView loadingMessage = (TextView) view.findViewById(R.id.tipTextView);
        loadingMessage.setText("加载中，请稍后");
        dlg.setContentView(view);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        loadingDialog = dlg;
        loadingDialog.show();

        // Started after the dialog is shown; PullLoginCallback receives the completion of this
        // start.
        chatHubSecondary.start().subscribe(new PullLoginCallback(this));

        ChatMessage chatMessage = new ChatMessage("系统：",
                "欢迎进入直播间！平台提倡文明健康的直播环境，禁止传播违法违规、色情低俗等不良内容，请文明观看和互动！",
                "");
        ((TopGradualFragment)contentFragment).addMessage(chatMessage, true);

        ((LiveChatPresenter) presenter).loadChatList(liveId);
    }

    /**
     * Reads the room from the Parcelable "bean" extra and closes at once when it is missing.
     * Otherwise it copies the host name, avatar, view count, live URL and id into fields and fills
     * the header views. It also creates the player with autoplay, sets up the toolbar, puts a
     * TopGradualFragment into rl_content_body and attaches the horizontal attention list.
     */
    @Override
    public void initView() {
        chatLive = getIntent().getExtras().getParcelable("bean");

        // Without a room nothing else can be set up, so the activity finishes and returns before
        // any view is touched; any pending toast is cancelled first.
        if(chatLive == null) {
            ToastUtils.cancel();
            App app = App.instance2;
            Activity activity = getActivity();
            Objects.requireNonNull(app);
            activity.finish();
            return;
        }

        liveUrl = chatLive.getLiveUrl();
        liveId = chatLive.getId();
        chatLive.getStatus();
        hostAvatar = chatLive.getHeadImg();
        chatLive.getUserId();
        hostName = chatLive.getUserName();
         viewCount = chatLive.getViewCount();
        hostAgent = chatLive.getAgent();


        uid = AppStatusHelper.getUserId(App.instance2);

        System.out.println(liveId + "groupId");

        ImageLoader2.getInstance().loadAvatar(hostAvatar, avatar);
        AppUtils.setFormattedText(name, R.string.format_value_live_name, hostName);

        ImageLoader2.getInstance().loadAvatar(hostAvatar, bigAvatar);
        bigName.setText(hostName);

        counText.setText(NumberFormatUtils.formatCount(viewCount));

        // Overwrites the plain count set just above with the formatted string resource, so only
        // this text stays visible.
        AppUtils.setFormattedText(counText, R.string.format_value_view_count,
                NumberFormatUtils.formatCount(viewCount));


        liveEnd.setVisibility(View.GONE);



        Logger.getInstance(this).enableConsoleLog(true);
        Logger.getInstance(AgoraLivePullActivity.this).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_TRACE);


        aliPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // With autoplay on, prepare() in startPlayback starts playback without a separate start
        // call.
        aliPlayer.setAutoPlay(true);
        // Aspect fill keeps the stream's proportions and crops whatever overflows the surface.
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        aliPlayer.setOnErrorListener(new LivePullCallback(this, 0));

        StatusBarUtils2.setLightStatusBar(this, false);

        mainToolbar.setTitle("");
        mainToolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(mainToolbar);
        StatusBarUtils.setToolbar(getActivity(), mainToolbar);
        StatusBarUtils.setTopPadding(getActivity(), toolbarContainer, DensityUtils.dpToPx(48.0F));

        StatusBarHelper statusBarHelper = new StatusBarHelper(this);

        // Created here so that initData can post messages into it; replace() swaps out anything
        // already in rl_content_body.
        contentFragment = TopGradualFragment.newInstance(1);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.rl_content_body, contentFragment);
        transaction.commit();

        userIdList = new ArrayList<>();

        attentionList = new ArrayList<>();
        // A horizontal list that shows at most six entries, filled by showAttentionList.
        attentionAdapter = new LiveAttentionListAdapter(attentionList, this);
        LinearLayoutManager attentionLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        attentionRecyclerView.setLayoutManager(attentionLinearLayoutManager);
        attentionRecyclerView.setAdapter(attentionAdapter);


    }

    /**
     * Removes the local preview view from its container and unbinds it from the engine, then
     * removes the remote view, then leaves the channel. rtcEngine must be non-null even when no
     * local canvas exists, because leaveChannel runs unconditionally.
     */
    public final void leaveLiveChannel() {
        // Leave the current channel and detach the video views.
        if (localCanvas != null) {
            removeCanvasFromParent(localCanvas);
            rtcEngine.setupLocalVideo(null);
        }
        localCanvas = null;

        // removeCanvasFromParent accepts null, so a missing remote canvas needs no guard here.
        removeCanvasFromParent(remoteCanvas);
        remoteCanvas = null;

        rtcEngine.leaveChannel();
    }

    /**
     * Builds the broadcaster-side RTC engine for the link with the host. It creates the engine
     * with PullRtcEventHandler, enables 640x360 video at 15 fps in fixed portrait and shows the
     * camera preview in the small draggable container. Finally it asks the presenter for a token
     * for channelName and uid; the channel is joined later by showLiveError, not here.
     */
    public final void initRtcEngine() {
        rtcEventHandler = new PullRtcEventHandler(this);
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.private_app_id), rtcEventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));

            // A failed engine creation is logged and rethrown as an unchecked exception instead of
            // continuing with a null rtcEngine.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        // The broadcaster role lets this viewer publish its own camera and microphone while
        // linked.
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);

        rtcEngine.enableVideo();
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        rtcEngine.setVideoEncoderConfiguration(configuration);


        //setup local video to render your local camera preview
        SurfaceView renderView = RtcEngine.CreateRendererView(getBaseContext());
        // The preview sits in a small container over the full-screen video, so its surface goes
        // into the media overlay layer to draw above the other surfaces.
        renderView.setZOrderMediaOverlay(true);


        mLocalContainer.addView(renderView);

        // Hidden render mode fills the view and crops the overflow. The canvas is kept so that
        // leaveLiveChannel and swapVideoCanvas can detach or move its view.
        localCanvas = new VideoCanvas(renderView, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        rtcEngine.setupLocalVideo(localCanvas);

        ((LiveChatPresenter) presenter).fetchLiveToken(channelName, uid);

    }

    /**
     * Tears down in this order: detaches the player's surface and then stops and releases the
     * player, closes both hubs, leaves the RTC channel if an engine exists, and destroys the
     * engine. RtcEngine.destroy is static and runs even when no engine was created; the event is
     * posted before the superclass teardown.
     */
    @Override
    public void onDestroy() {

        if (aliPlayer != null) {
            stopPlayback();
            aliPlayer.setSurface(null);
            aliPlayer.release();
            aliPlayer = null;
        }
        if (chatHub != null) {
            chatHub.close();
        }
        if (chatHubSecondary != null) {
            chatHubSecondary.close();
        }

        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        RtcEngine.destroy();
        rtcEngine = null;

        EventPoster.getDefault().post(2021);
        super.onDestroy();
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onLiveClosed() {

    }

    @Override
    public void onLiveInfoSubmitted(String first, String second, String third) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agora_live_pull;
    }

    @Override
    public void initListener() {
        mOutBtn.setOnClickListener(new AgoraPullClickListener(this, 0));
        imgClose.setOnClickListener(new AgoraPullControlListener(this, 0));
        mSwitchCameraBtn.setOnClickListener(new AgoraPullClickListener(this, 1));
        mMuteBtn.setOnClickListener(new AgoraPullControlListener(this, 1));

        mLocalContainer.setCallback(new PullDragListener(this, 0));

        // The player can draw only while mSurfaceView has a live surface. The surface is attached
        // when created, the player is told about size changes, and the surface is detached before
        // it goes away.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback(){

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (aliPlayer != null){
                    aliPlayer.setSurface(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (aliPlayer != null){
                    aliPlayer.surfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (aliPlayer != null){
                    aliPlayer.setSurface(null);
                }
            }
        });
        submitTextView.setOnClickListener(new AgoraPullControlListener(this, 2));
        postTextContent.setOnEditorActionListener(new EditorActionHandler(this));
    }

    /**
     * A function for dynamic permission checking
     */
    public final boolean checkPermission(String permission, int requestCode) {
        // Any result other than 0, which Android uses for a granted permission, requests all three
        // PERMISSIONS at once and returns false; the outcome then arrives in
        // onRequestPermissionsResult.
        if (ColorResolver.checkSelfPermission(AgoraLivePullActivity.this, permission) != 0) {
            ActivityCompat.requestPermissions(AgoraLivePullActivity.this, PERMISSIONS, requestCode);
            return false;
        }

        return true;
    }

    /**
     * Ends the link with the host and goes back to plain watching. It lets the screen sleep again,
     * restarts the pulled stream, hides both video containers and the link controls, and shows the
     * chat input. It then leaves the channel and destroys the engine; leaveLiveChannel must run
     * before destroy because it still uses rtcEngine.
     */
    public final void resetLiveUi() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        startPlayback(liveUrl);

        isLiveConnected = false;

        mRemoteContainer.setVisibility(View.GONE);
        mLocalContainer.setVisibility(View.GONE);
        editTextRelativeLayout.setVisibility(View.VISIBLE);
        submitTextView.setVisibility(View.VISIBLE);
        mSwitchCameraBtn.setVisibility(View.GONE);
        mMuteBtn.setVisibility(View.GONE);
        mOutBtn.setVisibility(View.GONE);

        leaveLiveChannel();
        RtcEngine.destroy();
        rtcEngine = null;

    }


    /**
     * Detaches the canvas view and returns the group it was in, so callers can tell which
     * container held it; returns null for a null canvas or for a view with no parent.
     */
    public final ViewGroup removeCanvasFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(canvas.view);
                return group;
            }
        }

        return null;
    }

    @Override
    public void onReturn() {

        if (isLiveConnected) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.show("当前正在连线中，确定要退出吗？", "退出");
            confirmDialog.listener = new ExitLiveConfirmListener(this);
        } else {
            finish();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 22 is handled. The RTC engine is created only when all three
        // permissions, at positions 0 to 2 in PERMISSIONS order, were granted; otherwise a toast
        // names them and the activity closes.
        if (requestCode == 22) {
            if (grantResults.length >= 3 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initRtcEngine();
            } else {
                ToastUtils.show("Need permissions " + Manifest.permission.RECORD_AUDIO +
                        "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                finish();
            }
        }
    }

    /**
     * Sends the input text to the room through chatHub's send method, with a sender built from
     * userId, nickname, liveId as text and avatarUrl; empty input only shows a toast. The field is
     * cleared right after invoke, and the result invoke returns is not observed.
     */
    public final void sendMessage() {
        if (StringUtils.isEmpty(postTextContent.getText().toString())) {
            ToastUtils.show("没有输入内容哦~");
        } else {

            GroupUserBean groupUserBean = new GroupUserBean(userId, nickname, String.valueOf(liveId), avatarUrl);
            System.out.println(userId+"发送userId");
            String content = postTextContent.getText().toString();

            chatHub.invoke("send", groupUserBean, content);

            postTextContent.setText("");
        }

    }

    /**
     * Makes the video surface visible and loads url into the player; with autoplay set in
     * initView, prepare() is enough to start playback. When the player does not exist, only the
     * surface is shown.
     */
    public final void startPlayback(String url) {

        mSurfaceView.setVisibility(View.VISIBLE);

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        if (aliPlayer != null) {
            aliPlayer.setDataSource(urlSource);
            aliPlayer.prepare();
        }
    }

    /**
     * Moves a canvas view between the small draggable container and the large remote container. A
     * view leaving the small container drops out of the overlay layer, and a view entering it is
     * raised into that layer so it draws over the large one. A view that was in some other parent
     * is still removed and stays detached.
     */
    public final void swapVideoCanvas(VideoCanvas canvas) {
        VideoCanvas canvasToSwap = canvas;

        ViewGroup parent = removeCanvasFromParent(canvasToSwap);
        if (parent == mLocalContainer) {
            if (canvasToSwap.view instanceof SurfaceView) {
                ((SurfaceView) canvasToSwap.view).setZOrderMediaOverlay(false);
            }

            mRemoteContainer.addView(canvasToSwap.view);
        } else if (parent == mRemoteContainer) {
            if (canvasToSwap.view instanceof SurfaceView) {
                ((SurfaceView) canvasToSwap.view).setZOrderMediaOverlay(true);
            }

            mLocalContainer.addView(canvasToSwap.view);
        }
    }

    /**
     * Refreshes the watcher count and the front of the attention list. The count is the list size
     * minus one, taken before the host agent's entry is removed; for 5 entries it shows 4. The
     * entry whose user id equals hostAgent is removed from the passed list itself, and at most the
     * first 6 remaining entries are shown; 9 entries that include the agent leave 8, and 6 of
     * those appear.
     */
    @Override
    public void showAttentionList(List<LiveAttentionListBean> liveAttentionList) {


        System.out.println(liveAttentionList+"liveAttentionListBean1");

        watchCount.setText("0");
        watchCount.setText(String.valueOf(liveAttentionList.size()-1));

        userIdList.clear();
        attentionList.clear();
        for (LiveAttentionListBean liveAttention:liveAttentionList){
            userIdList.add(liveAttention.getUserID());
        }
        System.out.println(userIdList+"idList");

        // userIdList mirrors liveAttentionList index for index, so the first matching id gives the
        // position to remove; a result of -1 means the host agent is absent and nothing is
        // removed.
        int userIndex = userIdList.indexOf(hostAgent);
        System.out.println(String.valueOf(userIndex)+"userIndex");
        if (userIndex >= 0) {
            liveAttentionList.remove(userIndex);
        }

        System.out.println(liveAttentionList+"liveAttentionListBean2");


        // subList is a view of the passed list, but addAll copies its element references into
        // attentionList, so later structural changes to the passed list don't touch the adapter's
        // data.
        if (liveAttentionList.size()<6){
            attentionList.addAll(liveAttentionList);
        }else {
            attentionList.addAll(liveAttentionList.subList(0, 6));
        }

        attentionAdapter.notifyDataSetChanged();

    }

    @Override
    public void onChatMessage(ChatMessage chatMessage) {

    }

    /**
     * Resumes sending the local camera stream when the activity becomes visible; onStop mutes it
     * again, and both steps are skipped while no engine exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (rtcEngine != null) {
            rtcEngine.muteLocalVideoStream(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (rtcEngine != null) {
            rtcEngine.muteLocalVideoStream(true);
        }

    }

    public void stopPlayback() {
        if (aliPlayer != null) {
            aliPlayer.stop();
        }
    }

}
