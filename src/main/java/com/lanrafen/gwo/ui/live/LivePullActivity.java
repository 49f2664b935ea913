/*
 * Plays a live stream on a SurfaceView with an AliPlayer and runs chat over two SignalR
 * connections to the same resolved chat hub address. initData builds and starts both hubs, shows a
 * blocking loading dialog and sets the sender identity. initView reads the ChatLive extra, creates
 * the player, starts preparing the stream URL and then installs a TopGradualFragment. The surface
 * callbacks attach the player's output while the surface exists and detach it when the surface
 * goes away. sendChatMessage posts the typed text through sendHub, and onDestroy releases the
 * player and closes both hubs.
 */
package com.lanrafen.gwo.ui.live;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.listener.EditorActionHandler;
import live.HubStartListener;
import app.live.PlayerErrorListener;
import app.live.PullActionHandler;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.cicada.player.utils.Logger;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatLive;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.widget.live.TopGradualFragment;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import network.ServerUrls;

import chat.ChatMessage;

import dialog.LoadingDialog;

import app.ui.callbacks.MultiActionListener;

import ui.widget.AppUtils;
import ui.widget.StatusBarHelper;

/**
 * 拉流
 */
@SuppressLint("NonConstantResourceId")
public class LivePullActivity extends BaseActivity implements TopGradualFragment.Callback {

    @BindView
    public Toolbar mainToolbar;
    @BindView
    public SurfaceView mSurfaceView;
    @BindView
    public AppCompatEditText postTextContent;
    @BindView
    public AppCompatTextView submitTextView;
    public LoadingDialog loadingDialog;
    public Fragment fragment;
    /**
     * Null until initView creates it and null again after onDestroy releases it. initView can
     * finish early without creating it, so each later use checks for null.
     */
    public AliPlayer player;
    /**
     * Both connections go to the same hub and each registers its own receive and join handlers
     * with different listener flags; sendChatMessage invokes "send" only on sendHub.
     */
    public HubConnection sendHub;
    public HubConnection receiveHub;
    public String liveUrl;

    /**
     * Sender identity attached to each chat message, set in initData. A guest keeps the default
     * avatarUrl because only the logged-in branch overwrites it.
     */
    public String userId;
    public String userName;
    public String avatarUrl = "http://cdn.app.example/avatar.jpg";

    /**
     * Copied from chatLive in initView and sent as text in each GroupUserBean.
     */
    public int liveId;
    public ChatLive chatLive;
    /**
     * Flag given to the player's PlayerErrorListener; the sendHub "receive" handler uses the same
     * listener type with flag 1.
     */
    public static final int INITIAL_FLAG = 0;
    @Override
    public void initData() {
        // Handlers are registered with on() before start() so that no early message goes
        // undispatched. Here "receive" takes a String and a GroupUserBean, and "join" takes a
        // String.
        receiveHub = HubConnectionBuilder.create(ServerUrls.resolve("http://live-server.app.example/chathub")).build();
        receiveHub.on("receive", new PullActionHandler(this,0),String.class, GroupUserBean.class);
        receiveHub.on("join", MultiActionListener.LIVE_JOIN, String.class);

        // On this second connection, "join" takes a GroupUserBean rather than a String.
        // onErrorComplete turns a failed start into normal completion, so a failed connect raises
        // nothing here.
        sendHub = HubConnectionBuilder.create(ServerUrls.resolve("http://live-server.app.example/chathub")).build();
        sendHub.on("receive", new PlayerErrorListener(this,1),String.class, GroupUserBean.class);
        sendHub.on("join", new PullActionHandler(this,1), GroupUserBean.class);
        sendHub.start().onErrorComplete().subscribe();

        // Builds a loading dialog that neither back nor an outside touch can cancel. It is shown
        // before receiveHub starts, and the start result goes to HubStartListener.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
        LoadingDialog progressDialog = new LoadingDialog(this, R.style.MyDialogStyle);
        TextView tipTextView = view.findViewById(R.id.tipTextView);
        tipTextView.setText("加载中，请稍后");
        progressDialog.setContentView(view);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        loadingDialog = progressDialog;
        loadingDialog.show();
        receiveHub.start().subscribe(new HubStartListener(this));

        // Logged-in users chat with their phone number, username and head image. Guests get an
        // empty id and a name with an 8-character random suffix.
        if (App.instance.isLoggedIn()){
            userId=App.instance.getTel();
            userName=App.instance.getUsername();
            avatarUrl=App.instance.getHeadImg();
        }else {
            userId="";
            userName = "游客_" + AppUtils.randomString(8);
        }
    }

    @Override
    public void initView() {
        // Everything on this screen depends on the ChatLive passed under "bean". Without it the
        // activity finishes and returns before the player is created.
        chatLive = getIntent().getExtras().getParcelable("bean");
        if (chatLive==null){
            ToastUtils.cancel();
            getActivity().finish();
            return;
        }

        liveUrl = chatLive.getLiveUrl();
        liveId = chatLive.getId();
        chatLive.getStatus();
        // Turns on console logging at trace level for the player library.
        Logger.getInstance(this).enableConsoleLog(true);
        Logger.getInstance(this).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_TRACE);

        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // With autoplay on, playback begins as soon as prepare() in startPlay completes. The
        // picture fills the view while keeping its aspect ratio.
        player.setAutoPlay(true);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        player.setOnErrorListener(new PlayerErrorListener(this,INITIAL_FLAG));

        startPlay(liveUrl);

        StatusBarUtils2.setLightStatusBar(this,false);
        setToolbarWhite(mainToolbar,"");
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
        new StatusBarHelper(this);

        // Puts a TopGradualFragment built with argument 1 into rl_content_body, replacing what is
        // there; this activity acts as its Callback.
        fragment = TopGradualFragment.newInstance(1);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.rl_content_body, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_pull;
    }

    @Override
    public void initListener() {
        // The player can draw only while a surface exists. It gets the surface when the surface is
        // created, hears about size changes, and is detached on destruction so it is not left
        // pointing at a released surface.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                if (player != null) {
                    player.setSurface(surfaceHolder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
                if (player != null) {
                    player.surfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder arg0) {
                if (player != null) {
                    player.setSurface(null);
                }
            }

        });
        submitTextView.setOnClickListener(new DispatchClickListener(this));
        postTextContent.setOnEditorActionListener(new EditorActionHandler(this));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Makes the surface visible, wraps the URL in a UrlSource and prepares the player. Because
     * autoplay is on, prepare() is enough to start playback, and a null player is skipped.
     */
    private void startPlay(String url) {
        //设置显示
        mSurfaceView.setVisibility(View.VISIBLE);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);

        if (null != player) {
            player.setDataSource(urlSource);
            player.prepare();
        }
    }

    /**
     * Empty input, as judged by StringUtils.isEmpty, only shows a toast. Any other text is sent
     * with "send" together with a GroupUserBean of the sender identity, and the box is then
     * cleared. For example, liveId 42 goes out as "42".
     */
    public final void sendChatMessage(){
        if(StringUtils.isEmpty(postTextContent.getText().toString())){
            ToastUtils.show("没有输入内容哦~");
        }else {
            GroupUserBean bean = new GroupUserBean(userId, userName, String.valueOf(liveId), avatarUrl);
            String content = postTextContent.getText().toString();
            sendHub.invoke("send", bean,content);
            postTextContent.setText("");
        }
    }

    @Override
    public void onChatMessage(ChatMessage chatMessage) {
    }

    /**
     * Stops the player, detaches its surface, releases it and nulls it so the surface callbacks
     * skip it. Both hubs are closed before the base class's onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.setSurface(null);
            player.release();
            player = null;
        }
        if (null!=sendHub){
            sendHub.close();
        }
        if (null!=receiveHub){
            receiveHub.close();
        }
        super.onDestroy();
    }

}
