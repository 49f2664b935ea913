/*
 * Runs the host side of a live broadcast. It sets up viewer lists and the invite panel, gets
 * camera, microphone and storage permissions, creates an Agora RtcEngine as broadcaster, and later
 * joins the channel and opens two SignalR hub connections once a token is available. Data flows
 * from onLiveInfoSubmitted (push URL, channel, group id) to the presenter's token fetch, then to
 * showLiveError, which connects the hubs and joins the channel. Clicks, hub events, engine events
 * and animation ends are handled by helper classes that get this activity plus an integer mode,
 * which is why most state sits in public fields. onStart and onStop attach and detach the push
 * URL, and onDestroy leaves the channel, closes the hubs and destroys the engine.
 */
package com.lanrafen.gwo.ui.live;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AnimationUtils2;
import app.base.BaseActivity2;
import app.base.CountDownHelper;

import butterknife.BindView;

import app.ui.callbacks.MediaListener;
import app.ui.callbacks.MixedListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.InviteAttentionAdapter;
import com.lanrafen.gwo.adapter.LiveAttentionListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.bean.LiveAttentionListBean;
import com.lanrafen.gwo.widget.live.TopGradualFragment;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import network.ServerUrls;
import com.ruffian.library.widget.RRelativeLayout;

import ui.widget.AppUtils;

import app.api2.LiveView;

import dialog.LoadingDialog;

import app.util2.ScreenUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

import app.live.LeaveDialogListener;
import app.live.PushBackOrSwitchListener;
import app.live.PushControlClickListener;
import app.live.PushJoinCallback;
import app.live.PushLoginCallback;
import app.live.PushMultiActionHandler;
import app.live.PushRtcEventHandler;

import chat.ChatMessage;

import mvp.BasePresenter;

import org.dorravio.apphelper.widget.DragFrameLayout;

import app.presenter.LiveChatPresenter;

import app.camera.AppStatusHelper;

import toast.ToastUtils;

import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils;

import widget.AttentionDialog;
import dialog.ConfirmDialog;

@SuppressLint("NonConstantResourceId")
public class AgoraLivePushActivity extends BaseActivity2 implements LiveView, TopGradualFragment.Callback {

    /**
     * The entries are read by index. checkPermission requests the whole array, and
     * onRequestPermissionsResult expects grant results for indices 0 to 2 in this order.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            android.Manifest.permission.RECORD_AUDIO, //录音权限
            android.Manifest.permission.CAMERA, //摄像头权限
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE // 存储权限

    };

    /**
     * Null until onLiveInfoSubmitted stores it. onStart and onStop pass it to the engine whenever
     * the engine exists.
     */
    public String pushUrl;

    public String channelName;

    public String streamKey;
    /**
     * Set in onLiveInfoSubmitted from the streamKey argument through StringUtils.parseIntOrZero.
     */
    public int groupId;
    public String invitedUserId;

    @BindView(R.id.local_video_view_container)
    public DragFrameLayout mLocalContainer;
    @BindView(R.id.remote_video_view_container)
    public RelativeLayout mRemoteContainer;
    @BindView(R.id.btn_mute)
    public ImageView mMuteBtn;
    @BindView(R.id.btn_switch_camera)
    public ImageView mSwitchCameraBtn; //切换摄像头被按钮

    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.btn_out_live)
    public ImageView btn_out_live;

    @BindView(R.id.countTimer)
    public AppCompatTextView countTimer;

    @BindView(R.id.attentionList)
    public RecyclerView attentionRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.chooseRelativeLayout) // 邀请底部弹窗
    public RRelativeLayout chooseRelativeLayout;
    @BindView(R.id.closeImageView) //关闭按钮
    public AppCompatImageView closeImageView;
    @BindView(R.id.nightTextView)
    public AppCompatTextView nightTextView;
    @BindView(R.id.watchCount)
    public AppCompatTextView watchCount; //在看人数
    @BindView(R.id.toolbarContainer)
    public RelativeLayout toolbarContainer;

    //用户信息
    @BindView(R.id.avatar)
    public AppCompatImageView avatar; //用户头像
    @BindView(R.id.name)
    public AppCompatTextView name;

    @BindView(R.id.counText)
    public AppCompatTextView counText;

    /**
     * Viewer list without the host's own entry. The invite adapter wraps this exact instance, so
     * showAttentionList refills it in place instead of reassigning it.
     */
    public ArrayList<LiveAttentionListBean> attentionList;
    /**
     * Head of the viewer list, shown in the horizontal strip. It is also refilled in place because
     * attentionAdapter holds this instance.
     */
    public ArrayList<LiveAttentionListBean> topAttentionList;
    public LiveAttentionListAdapter attentionAdapter;
    public InviteAttentionAdapter inviteAdapter;
    /**
     * Matches the list passed to showAttentionList position by position. It is used to find the
     * host's own index by user id.
     */
    public List<String> userIdList;


    public Fragment topFragment;


    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    public LoadingDialog loadingDialog; //loading环
    public CountDownHelper helper;
    public String liveTitle; //直播标题
    public String liveCoverUrl; // 直播封面
    public String token;

    public RtcEngine rtcEngine; // agora
    public boolean isPublishing = false;
    public boolean isMuted = false;
    public boolean isStarted = false;

    public String userId;
    public String nickname;
    public String avatarUrl;
    /**
     * Set from AppStatusHelper for logged-in users; for guests it keeps the int default of 0. Used
     * as the Agora uid in the token fetch, in joinChannel and in the transcoding user.
     */
    public int uid;
    public int remoteUid;

    public IRtcEngineEventHandler rtcEventHandler;

    /**
     * Read by swapCanvases; switchContainer skips a null canvas, but a non-null one must carry a
     * view.
     */
    public VideoCanvas localCanvas;
    public VideoCanvas remoteCanvas;

    // signalr
    public HubConnection groupHub;
    public HubConnection chatHub;
    /**
     * Replaced wholesale by setTranscodingConfig. pushStream then attaches transcodingUsers to it
     * and hands it to the engine.
     */
    public LiveTranscoding liveTranscoding = new LiveTranscoding();
    /**
     * Only ever appended to in this class, so each pushStream call adds one more entry on top of
     * earlier ones.
     */
    public ArrayList<LiveTranscoding.TranscodingUser> transcodingUsers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_agora_live_push;
    }


    @Override
    public void initData() {
        // Logged-in users take phone, name, avatar and numeric id from the app. Guests get an
        // empty userId, a random 8-character nickname suffix and a default avatar, and uid keeps
        // its current value.
        if (App.instance2.isLoggedIn()) {
            // 用户信息
            userId = App.instance2.getTel();
            nickname = App.instance2.getUsername();
            avatarUrl = App.instance2.getHeadImg();
            uid = AppStatusHelper.getUserId(App.instance2);
        } else {
            userId = "";
            nickname = "游客_" + AppUtils.randomString(8);
            avatarUrl = "http://media.example/avatar.jpg";
        }

        ImageLoader2.getInstance().loadAvatar(avatarUrl, avatar);
    }

    /**
     * Each helper receives this activity and a mode number that selects its behaviour.
     * attentionAdapter and inviteAdapter are created in initView, so initView must run before this
     * method or the adapter assignments throw NullPointerException.
     */
    @Override
    public void initListener() {
        imgClose.setOnClickListener(new PushBackOrSwitchListener(this, 0));
        btn_out_live.setOnClickListener(new PushControlClickListener(this, 0));

        mSwitchCameraBtn.setOnClickListener(new PushBackOrSwitchListener(this, 1));
        mMuteBtn.setOnClickListener(new PushControlClickListener(this, 1));

        mLocalContainer.setCallback(new PushJoinCallback(this, 0));

        attentionAdapter.clickListener = new PushMultiActionHandler(this, 0);

        closeImageView.setOnClickListener(new PushBackOrSwitchListener(this, 2));
        nightTextView.setOnClickListener(new PushControlClickListener(this, 2));
        inviteAdapter.itemClickListener = new PushJoinCallback(this, 1);
    }

    @Override
    public void initView() {
        // Full screen and keep-screen-on stay in effect for the whole broadcast, since nothing
        // here clears them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 邀请的弹窗框
        ViewGroup.LayoutParams params = chooseRelativeLayout.getLayoutParams();
        // Integer division runs first. A 1920 px screen gives 1920 / 7 = 274, times 3 = 822 px for
        // the invite panel, roughly three sevenths of the height.
        params.height = ScreenUtils.getScreenHeight(this) / 7 * 3;
        chooseRelativeLayout.setLayoutParams(params);


        //直播列表
        attentionList = new ArrayList<LiveAttentionListBean>();
        userIdList = new ArrayList<>();
        topAttentionList = new ArrayList<LiveAttentionListBean>();
        // Both adapters wrap the list instances created here. showAttentionList mutates these same
        // lists and then notifies both adapters.
        attentionAdapter = new LiveAttentionListAdapter(topAttentionList, this);
        LinearLayoutManager attentionLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        attentionRecyclerView.setLayoutManager(attentionLayoutManager);
        attentionRecyclerView.setAdapter(attentionAdapter);

        //邀请列表
        inviteAdapter = new InviteAttentionAdapter(attentionList, this);
        App.instance2.initRecyclerView(getActivity(), recyclerView, inviteAdapter);


        System.out.println(channelName + "声网房间号");


        // 在活动中获取传递过来的数据
        liveTitle = getIntent().getStringExtra("videoLiveTitle");
        liveCoverUrl = getIntent().getStringExtra("videoLivePic");

        System.out.println(groupId + "groupId");


        //防止下面传空的情况
        if (StringUtils.isEmpty(liveTitle) || StringUtils.isEmpty(liveCoverUrl)) {
            ToastUtils.showError();
            App.instance2.finishActivity(getActivity());
        }

        mainToolbar.setTitle("");
        mainToolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(mainToolbar);

        StatusBarUtils.fitToolbar(getActivity(), mainToolbar);
        StatusBarUtils.fitContainer(getActivity(), toolbarContainer, DensityUtils.dp2px(48.0F));

        mLocalContainer.setVisibility(View.GONE);

        // Ask for permissions at runtime.
        if (checkPermission(REQUIRED_PERMISSIONS[0], 22) &&
                checkPermission(REQUIRED_PERMISSIONS[1], 22) &&
                checkPermission(REQUIRED_PERMISSIONS[2], 22)
        ) {
            initRtcEngine();
        }
        // The fragment is shown in rl_content_body, and this activity serves as its
        // TopGradualFragment.Callback.
        topFragment = TopGradualFragment.newInstance(1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.rl_content_body, topFragment);
        transaction.commit();

    }


    /**
     * Creates the engine with PushRtcEventHandler receiving engine callbacks. It sets the
     * live-broadcast profile and broadcaster role, enables video and fixes encoding at 640x360, 15
     * fps, portrait. A creation failure is logged and rethrown as RuntimeException, so the
     * activity stops rather than continuing without an engine. The method ends by starting the
     * countdown.
     */
    public final void initRtcEngine() {
        rtcEventHandler = new PushRtcEventHandler(this);
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.private_app_id), rtcEventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));

            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        // 直播环境设置
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        rtcEngine.enableVideo();
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        rtcEngine.setVideoEncoderConfiguration(configuration);


        // 倒计时事件
        AttentionDialog attentionDialog = new AttentionDialog(4000L, 1000L, countTimer, "0");

        attentionDialog.onFinishListener = new PushMultiActionHandler(this, 4);
        attentionDialog.start();

    }


    /**
     * Leaves the channel and closes both hubs before the static RtcEngine.destroy releases the
     * engine. rtcEngine is then nulled so the null checks in onStart and onStop skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }

        if (groupHub != null) {
            groupHub.close();
        }

        if (chatHub != null) {
            chatHub.close();
        }

        RtcEngine.destroy();
        rtcEngine = null;
    }

    /**
     * Back navigation asks for confirmation first; LeaveDialogListener decides what happens when
     * the user confirms.
     */
    @Override
    public void onReturn() {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.show("当前正在直播中，确定要退出吗？", "退出");
        dialog.listener = new LeaveDialogListener(this);
    }

    /**
     * Stores the push target and channel and derives groupId from the streamKey argument. It then
     * asks LiveChatPresenter for a token for this channel and uid; showLiveError is the method
     * here that takes a token and continues the setup.
     */
    @Override
    public void onLiveInfoSubmitted(String pushUrl, String streamKey, String channelName) {
        this.pushUrl = pushUrl;
        this.channelName = channelName;
        this.groupId = StringUtils.parseIntOrZero(streamKey);

        // 获取直播token
        ((LiveChatPresenter) presenter).fetchLiveToken(this.channelName, uid);
    }

    @Override
    public BasePresenter createPresenter() {
        return new LiveChatPresenter();
    }

    /**
     * Receives the token and runs the connection phase. It builds chatHub and groupHub against the
     * same resolved hub URL, registers one handler per hub event, starts both hubs, shows a
     * loading dialog and joins the Agora channel with the token and uid.
     */
    @Override
    public void showLiveError(String token) {
        this.token = token;
        chatHub = HubConnectionBuilder.create(ServerUrls.resolve("https://stream.example/chathub")).build();
        // Handler argument classes must match what the server sends for each event name. On
        // chatHub, receive carries a String and a GroupUserBean, and accept carries a
        // GroupUserBean and a String.
        chatHub.on("receive", new PushMultiActionHandler(this, 1), String.class, GroupUserBean.class);
        chatHub.on("join", MixedListener.LIVE_PUSH, GroupUserBean.class);
        chatHub.on("leave", MediaListener.LIVE_PUSH, GroupUserBean.class);
        chatHub.on("accept", new PushJoinCallback(this, 2), GroupUserBean.class, String.class);

        groupHub = HubConnectionBuilder.create(ServerUrls.resolve("https://stream.example/chathub")).build();
        groupHub.on("receive", new PushMultiActionHandler(this, 2), String.class, GroupUserBean.class);
        groupHub.on("join", new PushJoinCallback(this, 3), GroupUserBean.class);
        groupHub.on("leave", new PushMultiActionHandler(this, 3), GroupUserBean.class);
        // On groupHub, accept carries an Integer as its second argument instead of a String, so
        // the two hubs' accept handlers are not interchangeable.
        groupHub.on("accept", new PushJoinCallback(this, 4), GroupUserBean.class, Integer.class);
        // groupHub starts asynchronously, as does chatHub below.
        groupHub.start().onErrorComplete().subscribe();

        // Neither back nor an outside touch can cancel the dialog. It is stored in loadingDialog
        // so that another component can dismiss it.
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);// 得到加载view
        LoadingDialog dialog = new LoadingDialog(this, R.style.MyDialogStyle);
        TextView textView = v.findViewById(R.id.tipTextView);
        textView.setText("加载中，请稍后");
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        dialog.show();

        PushLoginCallback fun = new PushLoginCallback(this);
        chatHub.start().subscribe(fun);

        // The channel is joined after groupHub and chatHub have been started.
        rtcEngine.joinChannel(token, channelName, "Extra Optional Data", uid);

    }

    /**
     * Shows the same failure toast as onLiveClosed and finishes the activity.
     */
    @Override
    public void onLiveCreated() {
        ToastUtils.show("开启直播失败，请稍后重试");
        App.instance2.finishActivity(getActivity());
    }

    /**
     * Same toast and finish as onLiveCreated.
     */
    @Override
    public void onLiveClosed() {
        ToastUtils.show("开启直播失败，请稍后重试");
        App.instance2.finishActivity(getActivity());
    }

    /**
     * Rebuilds both viewer lists from the server list. The watch count is size minus one, counted
     * before the host's entry is removed, so 5 entries show 4. The host's entry is removed from
     * the argument list itself, so the caller's list must be mutable.
     */
    @Override
    public void showAttentionList(List<LiveAttentionListBean> liveAttentionListBean) {
        System.out.println(liveAttentionListBean + "liveAttentionListBean1");


        // 在看人数
        watchCount.setText(0 + "");
        Integer count = liveAttentionListBean.size() - 1;
        watchCount.setText(count + "");

        attentionList.clear();
        userIdList.clear();

        topAttentionList.clear();


        for (LiveAttentionListBean liveAttentionListBeans : liveAttentionListBean) {
            userIdList.add(liveAttentionListBeans.getUserID());
        }

        System.out.println(userIdList + "idList");


        // For guests userId is empty, so only an entry whose id is empty would match here.
        int userIndex = userIdList.indexOf(userId);

        System.out.println(String.valueOf(userIndex) + "userIndex");

        if (userIndex >= 0) {
            // The remove(int) overload is used because userIndex is an int, so the entry is
            // removed by position.
            liveAttentionListBean.remove(userIndex);
        }

        System.out.println(liveAttentionListBean + "liveAttentionListBean2");


        attentionList.addAll(liveAttentionListBean);
        // Fewer than 5 entries go in whole; otherwise the first min(6, size) go in. So 4 entries
        // show 4, 5 show 5 and 10 show 6.
        if (liveAttentionListBean.size() < 5) {
            topAttentionList.addAll(liveAttentionListBean);
        } else {
            List<LiveAttentionListBean> topList = liveAttentionListBean.subList(0, Math.min(6, liveAttentionListBean.size()));
            topAttentionList.addAll(topList);
        }

        attentionAdapter.notifyDataSetChanged();
        inviteAdapter.notifyDataSetChanged();

    }

    @Override
    public void onChatMessage(ChatMessage message) {

    }

    /**
     * @return true means pass
     */
    public final boolean checkPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, requestCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 22 is handled. The length check guards the three index reads. The
        // engine starts only if all three were granted; otherwise a toast lists the permissions
        // and the activity finishes.
        if (requestCode == 22) {
            if (grantResults.length > 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initRtcEngine();
            } else {
                ToastUtils.show("Need permissions " + REQUIRED_PERMISSIONS[0] + "/" + REQUIRED_PERMISSIONS[1] + "/" + REQUIRED_PERMISSIONS[2]);
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The push URL is added when the activity becomes visible and removed in onStop, so it stays
     * registered with the engine only while visible. The true argument enables transcoding for
     * that URL.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (rtcEngine != null) {
            rtcEngine.addPublishStreamUrl(pushUrl, true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (rtcEngine != null) {
            rtcEngine.removePublishStreamUrl(pushUrl);
        }
    }

    /**
     * 隐藏控制栏
     */
    public final void hideControls() {
        if (nightTextView.getVisibility() == View.VISIBLE) {
            AnimationUtils2.animate(nightTextView, "alpha", new PushJoinCallback(this, 5), 1.0f, 0.0f);
        }
        if (chooseRelativeLayout.getVisibility() == View.VISIBLE) {

            AnimationUtils2.animate(chooseRelativeLayout, "translationY", new PushMultiActionHandler(this, 5), 0, ScreenUtils.getScreenHeight());
        }
    }

    /**
     * Removes the canvas view from its parent and returns that parent. It returns null when the
     * canvas is null or its view has no parent. switchContainer uses the returned group to decide
     * where the view goes next.
     */
    public final ViewGroup detachCanvas(VideoCanvas canvas) {
        if (canvas == null) {
            return null;
        }

        View view = canvas.view;
        ViewParent parent = view.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
            return group;
        }
        return null;
    }

    /**
     * Each view is detached before being re-added, so moving the local view and then the remote
     * view leaves them in each other's container.
     */
    public final void swapCanvases() {
        switchContainer(localCanvas);
        switchContainer(remoteCanvas);
    }

    /**
     * A view taken from the local container goes to the remote container with media-overlay
     * z-order off. A view taken from the remote container goes to the local container with it on,
     * so that SurfaceView draws above the other one. A view from any other parent, or with none,
     * stays detached.
     */
    public final void switchContainer(VideoCanvas canvas) {
        ViewGroup group = detachCanvas(canvas);
        if (group == mLocalContainer) {
            View view = canvas.view;
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).setZOrderMediaOverlay(false);
            }
            mRemoteContainer.addView(canvas.view);
        } else if (group == mRemoteContainer) {
            View view = canvas.view;
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).setZOrderMediaOverlay(true);
            }
            mLocalContainer.addView(canvas.view);
        }
    }

    /**
     * Configures one-user transcoding and adds the host at position 0,0 with a 360x640 size,
     * matching the output canvas from setTranscodingConfig. It applies that layout to the engine,
     * then publishes to url with transcoding enabled.
     */
    public static void pushStream(final AgoraLivePushActivity that, String url) {
        that.setTranscodingConfig(1);
        LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
        user.uid = that.uid;
        user.x = 0;
        user.audioChannel = 0;
        user.y = 0;
        user.width = 360;
        user.height = 640;
        user.zOrder = 1;
        user.alpha = 1.0f;
        that.transcodingUsers.add(user);
        that.liveTranscoding.setUsers(that.transcodingUsers);

        that.rtcEngine.setLiveTranscoding(that.liveTranscoding);
        that.rtcEngine.addPublishStreamUrl(url, true);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Each call replaces liveTranscoding and drops any users set before, so pushStream calls this
     * first and attaches users afterwards. Output is 44.1 kHz stereo audio at 48 Kbps and 360x640
     * video at 400 Kbps and 15 fps, with the HIGH codec profile and userCount from the argument.
     */
    public final void setTranscodingConfig(int userCount) {
        System.out.println("我是推流参数设置");

        liveTranscoding = new LiveTranscoding();
        liveTranscoding.audioSampleRate = LiveTranscoding.AudioSampleRateType.TYPE_44100;
        liveTranscoding.audioChannels = 2;
        liveTranscoding.audioBitrate = 48;
        liveTranscoding.width = 360;
        liveTranscoding.height = 640;
        liveTranscoding.videoBitrate = 400;
        liveTranscoding.videoFramerate = 15;
        liveTranscoding.userCount = userCount;
        liveTranscoding.videoCodecProfile = LiveTranscoding.VideoCodecProfileType.HIGH;
    }
}
