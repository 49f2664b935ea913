/*
 * Shows a live video stream next to a live chat panel, with a text box for posting chat messages.
 * initView reads the live id from the intent and places the chat fragment. initData blurs a
 * background image for the player thumbnail and builds the player and its controller. It then
 * opens two SignalR hub connections and asks the presenter for the stream details. showChatLive
 * starts playback once those details arrive, and sendMessage pushes the typed text through the
 * chat hub. The lifecycle methods pause, resume and release the player and close both hubs.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity2;

import butterknife.BindView;

import app.listener.EditorActionListener;
import app.listener.VideoLiveConnectCallback;
import app.listener.VideoLiveUserCallback;

import app.click.MultiClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.widget.live.TopGradualFragment;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import network.ServerUrls;

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;

import app.api2.ChatLiveApi;
import app.api2.ChatLiveView;

import player.VideoController;

import chat.ChatMessage;

import ui.widget.AppUtils;
import ui.widget.StatusBarHelper;

import app.ui.callbacks.MixedListener;

import mvp.BasePresenter;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;

import player.VideoPlayer;

import app.presenter.LiveCallback;
import app.presenter.LivePresenter;

import io.reactivex.Observable;

import render.RenderViewFactory;

import app.camera.ActivityRef;
import app.camera.RxUtils;

import toast.ToastUtils;

import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

@SuppressLint("NonConstantResourceId")
public class VideoLiveDetailsActivity extends BaseActivity2
        implements ChatLiveView, TopGradualFragment.Callback {

    public static final int defaultIndex = 0;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.prepareView)
    public PrepareView prepareView;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.submitTextView)
    public AppCompatTextView submitTextView;
    @BindView(R.id.postTextContent)
    public AppCompatEditText postTextContent;

    public VideoPlayer videoPlayer;
    public VideoController playerController;

    /**
     * Read from the "idInt" intent extra in initView; 0 means no id was given.
     */
    public int liveId;

    /**
     * The phone number when logged in, otherwise an empty string; it is sent as the user id with
     * each chat message.
     */
    public String userId;
    public String userName;
    public String avatarUrl = "http://cdn.media.example/avatar.jpg";
    public HubConnection chatHub;
    public HubConnection liveHub;

    public Fragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_live_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LivePresenter();
    }

    @Override
    public void initData() {
        videoPlayer = new VideoPlayer<>(this);
        playerController = new VideoController(getActivity());

        ImageView thumb = prepareView.findViewById(R.id.thumb);

        Bitmap sentBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.background);
        int scale = 20;

        // The image is shrunk to 1/20 of each side first, so the blur loops handle about 1/400 of
        // the pixels. For example, 1080x1920 becomes 54x96. An image under 20 px on a side gives a
        // zero size, which createScaledBitmap rejects.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sentBitmap, sentBitmap.getWidth() / scale, sentBitmap.getHeight() / scale, false);

        // Makes a mutable copy, since setPixels at the end writes into this bitmap.
        Bitmap bitmap = scaledBitmap.copy(scaledBitmap.getConfig(), true);

        // stack blur of the downscaled background with a radius of 10
        int radiusBy2 = 10;

        int width = bitmap.getWidth();

        int height = bitmap.getHeight();

        int[] pix = new int[width * height];
        //get pixels
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);

        int xEnd = width - 1;

        int yEnd = height - 1;

        int px;

        int pyi;

        int rsum, gsum, bsum;

        int ch;

        // Weight of the centre pixel: the kernel weights run 1,2,…,11,…,2,1 across the 21 stack
        // slots.
        int radiusBy2plus1 = (radiusBy2 + 1);

        int stackSize = radiusBy2 + radiusBy2 + 1;

        int wh = width * height;
        // divide matrix
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];

        int[] vmin = new int[Math.max(width, height)];
        // matrix for div
        int divSum = radiusBy2plus1 * radiusBy2plus1;
        int[] div = new int[256 * divSum];

        for (int i = 0; i < 256 * divSum; i++) {
            div[i] = (i / divSum);
        }
        // stack
        int[][] stack = new int[stackSize][3];
        int stackPointer;
        int stackStart;
        int[] sir;

        int routsum, goutsum, boutsum;

        int rinsum, ginsum, binsum;

        int yi = 0;

        int yw = 0;

        // Horizontal pass: each row's channels are blurred into r, g, b, and pix is left untouched
        // as the source.
        for (int y = 0; y < height; y++) {
            // rsum is the weighted window sum. outsum holds the left half plus the centre (i <= 0)
            // and insum holds the right half (i > 0). Moving one step subtracts outsum and adds
            // the new insum, which shifts every weight by one.
            rsum = gsum = bsum = rinsum = ginsum = binsum = routsum = goutsum = boutsum = 0;
            for (int i = -radiusBy2; i <= radiusBy2; i++) {
                // Positions before the row start and past xEnd are clamped, so edge pixels are
                // repeated to fill the window.
                px = pix[yi + Math.min(xEnd, Math.max(i, 0))];
                sir = stack[i + radiusBy2];
                sir[0] = (px & 0x00FF0000) >> 16;
                sir[1] = (px & 0x0000FF00) >> 8;
                sir[2] = (px & 0x000000FF);
                ch = radiusBy2plus1 - Math.abs(i);
                rsum += sir[0] * ch;
                gsum += sir[1] * ch;
                bsum += sir[2] * ch;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            stackPointer = radiusBy2;
            for (int x = 0; x < width; x++) {
                r[yi] = div[rsum];
                g[yi] = div[gsum];
                b[yi] = div[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                // Adding stackSize before the modulo keeps the index non-negative. This slot holds
                // the pixel leaving the window and is overwritten with the one entering.
                stackStart = stackPointer - radiusBy2 + stackSize;
                sir = stack[stackStart % stackSize];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (y == 0) {
                    // The clamped column to fetch next depends only on x, so it is computed on the
                    // first row and reused for the rest.
                    vmin[x] = Math.min(x + radiusBy2 + 1, xEnd);
                }
                px = pix[yw + vmin[x]];
                sir[0] = (px & 0x00FF0000) >> 16;
                sir[1] = (px & 0x0000FF00) >> 8;
                sir[2] = (px & 0x000000FF);
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                // The new centre slot moves from the incoming to the outgoing half, keeping both
                // partial sums in step with the weights.
                stackPointer = (stackPointer + 1) % stackSize;
                sir = stack[(stackPointer) % stackSize];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];

                ++yi;
            }
            yw += width;
        }
        // Vertical pass: the same sliding stack runs down each column of r, g, b. The result goes
        // back into pix, with each pixel's original alpha byte kept.
        for (int x = 0; x < width; x++) {
            int yp = -radiusBy2 * width;
            rsum = gsum = bsum = rinsum = ginsum = binsum = routsum = goutsum = boutsum = 0;
            for (int i = -radiusBy2; i <= radiusBy2; i++) {
                // Rows above the top are clamped to row 0.
                pyi = Math.max(0, yp) + x;
                sir = stack[i + radiusBy2];
                sir[0] = r[pyi];
                sir[1] = g[pyi];
                sir[2] = b[pyi];
                ch = radiusBy2plus1 - Math.abs(i);
                rsum += r[pyi] * ch;
                gsum += g[pyi] * ch;
                bsum += b[pyi] * ch;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }

                // Stops stepping once the offset reaches yEnd, so for images shorter than the
                // kernel the last row reached is repeated.
                if (i < yEnd) {
                    yp += width;
                }
            }
            yi = x;
            stackPointer = radiusBy2;
            for (int y = 0; y < height; y++) {
                pix[yi] = (pix[yi] & 0xFF000000) | (div[rsum] << 16) | (div[gsum] << 8) | div[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                stackStart = stackPointer - radiusBy2 + stackSize;
                sir = stack[(stackStart) % stackSize];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (x == 0) {
                    // Stored as a row offset (row index times width) for the row entering the
                    // window, and computed only for the first column. vmin is sized to the larger
                    // side so both passes can share it.
                    vmin[y] = Math.min(y + radiusBy2plus1, yEnd) * width;
                }
                pyi = vmin[y] + x;
                sir[0] = r[pyi];
                sir[1] = g[pyi];
                sir[2] = b[pyi];
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackPointer = (stackPointer + 1) % stackSize;
                sir = stack[stackPointer];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                yi += width;
            }
        }
        bitmap.setPixels(pix, 0, width, 0, 0, width, height);
        // recycle the original bitmaps

        scaledBitmap.recycle();
        sentBitmap.recycle();

        // The blurred, downscaled bitmap is stretched as the thumbnail background behind the
        // prepare view.
        thumb.setBackground(new BitmapDrawable(getResources(), bitmap));

        PlayerErrorView errorView = new PlayerErrorView(this);
        ((TextView) errorView.getView().findViewById(R.id.message)).setText("直播未开始，请稍后");
        playerController.addComponent(errorView);
        playerController.addComponent(new PlayerCompleteView(this));
        playerController.addComponent(new PlayerGestureView(this));
        // Seeking and orientation switching are turned off for the live player.
        playerController.setCanChangePosition(false);
        playerController.setEnableOrientation(false);

        videoPlayer.setRenderViewFactory(new RenderViewFactory());
        videoPlayer.setVideoController(playerController);

        // Both connections are built for the same resolved address, with different handlers.
        // liveHub sends "receive" to a VideoLiveUserCallback in mode 0 and "join" to
        // MixedListener.PROFILE_IMAGE. chatHub sends "receive" to ActivityRef and "join" to a
        // VideoLiveUserCallback in mode 1.
        liveHub = HubConnectionBuilder.create(ServerUrls.resolve("ws://live-server.media.example/chathub")).build();

        liveHub.on("receive", new VideoLiveUserCallback(this, 0), String.class, GroupUserBean.class);
        liveHub.on("join", MixedListener.PROFILE_IMAGE, String.class);

        chatHub = HubConnectionBuilder.create(ServerUrls.resolve("ws://live-server.media.example/chathub")).build();
        chatHub.on("receive", new ActivityRef(this), String.class, GroupUserBean.class);
        chatHub.on("join", new VideoLiveUserCallback(this, 1), GroupUserBean.class);

        // A failed chat connection is turned into completion and ignored, while the live
        // connection's result goes to VideoLiveConnectCallback.
        chatHub.start().onErrorComplete().subscribe();
        liveHub.start().subscribe(new VideoLiveConnectCallback(this));

        LivePresenter livePresenter = (LivePresenter) presenter;
        // Uses liveId, which must already be set from the intent by initView. The response is
        // delivered on the schedulers from RxUtils to a LiveCallback bound to the presenter and
        // its view.
        Observable<BaseChatBean<ChatLive>> chatLiveObservable = ((ChatLiveApi) livePresenter.getApi()).getChatLive(liveId);
        RxUtils.applySchedulers(livePresenter.getProvider(), chatLiveObservable)
                .subscribe(new LiveCallback(livePresenter, livePresenter.getView()));

        if (App.instance2.isLoggedIn()) {
            userId = App.instance2.getTel();
            userName = App.instance2.getUsername();
        } else {
            userId = "";
            // Guests get an empty id and a fixed prefix followed by 8 random characters as the
            // display name.
            userName = "游客_" + AppUtils.randomString(8);
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity only handles it if the player did
        // not.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hubs are closed only if initData created them.
        videoPlayer.release();
        if (chatHub != null) {
            chatHub.close();
        }
        if (liveHub != null) {
            liveHub.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) videoPlayer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        videoPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayer.pause();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        submitTextView.setOnClickListener(new MultiClickListener(this));
        postTextContent.setOnEditorActionListener(new EditorActionListener(this));
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(VideoLiveDetailsActivity.this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.fitToolbar(this, mainToolbar);

        // Finishing on a missing id does not return from this method, so the toolbar and fragment
        // setup below still runs.
        liveId = getIntent().getIntExtra("idInt", 0);

        if (liveId == 0) {
            ToastUtils.showError();
            getActivity().finish();
        }

        new StatusBarHelper(this);

        chatFragment = TopGradualFragment.newInstance(1);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction tagFragmentTransaction = supportFragmentManager.beginTransaction();

        // replace swaps out any fragment already in rl_content_body, so only one chat fragment
        // sits in that container.
        tagFragmentTransaction.replace(R.id.rl_content_body, chatFragment);

        tagFragmentTransaction.commit();
    }

    @Override
    public void showChatLive(ChatLive data) {
        // A null response is ignored, and the player keeps its current state.
        if (data != null) {
            String liveUrl = data.getLiveUrl();
            // Releasing before setUrl clears any earlier playback, so a repeated response restarts
            // with the new address.
            videoPlayer.release();
            videoPlayer.setUrl(liveUrl);
            playerController.addComponent(prepareView, true);
            // Index 0 puts the player beneath the container's other children.
            playerContainer.addView(videoPlayer, 0);
            videoPlayer.start();
        }
    }

    @Override
    public void onChatMessage(ChatMessage chatMessage) {
    }

    public final void sendMessage() {
        // Empty input only shows a toast, and nothing is sent.
        if (StringUtils.isEmpty(postTextContent.getText().toString())) {
            ToastUtils.show("没有输入内容哦~");
        } else {
            // The live id is sent as a string alongside the user fields and the current avatarUrl.
            GroupUserBean user = new GroupUserBean(userId, userName, String.valueOf(liveId), avatarUrl);

            String message = postTextContent.getText().toString();

            // Sent through chatHub, the connection whose start errors were swallowed in initData.
            // The input is cleared right after invoke returns.
            chatHub.invoke("send", user, message);
            postTextContent.setText("");
        }
    }
}
