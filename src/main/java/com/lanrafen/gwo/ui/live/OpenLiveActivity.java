/*
 * Runs a live video session as a broadcaster in the channel named by the "channel" intent extra.
 * initView checks the three runtime permissions and builds the RTC engine with a local preview.
 * initData asks LiveChatPresenter for a channel token, and the answer arrives in showLiveError,
 * which joins the channel. The token and the engine can be ready in either order, so pendingToken
 * holds an early token until setupRtcEngine finishes. Local and remote previews sit in two
 * containers whose surfaces swapCanvasContainer can exchange, and onReturn or onDestroy take the
 * session down.
 */
package com.lanrafen.gwo.ui.live;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity2;
import app.camera.ActivityRef;
import app.click.DispatchClickListener;
import app.api2.LiveView;
import app.live.OpenLiveClickListener;
import app.live.OpenLiveEventHandler;
import app.presenter.LiveChatPresenter;
import app.util2.StringUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import mvp.BasePresenter;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.List;

import org.dorravio.apphelper.widget.DragFrameLayout;

@SuppressLint("NonConstantResourceId")
public class OpenLiveActivity extends BaseActivity2 implements LiveView {

  @BindView
  public DragFrameLayout mLocalContainer;

  @BindView
  public RelativeLayout mRemoteContainer;

  @BindView
  public ImageView mCallBtn;

  @BindView
  public ImageView mMuteBtn;

  @BindView
  public ImageView mSwitchCameraBtn;

  /**
   * Null until setupRtcEngine succeeds and again after onDestroy; showLiveError uses that null to
   * decide whether to defer the join.
   */
  public RtcEngine rtcEngine;
  public boolean isJoined = false;
  /**
   * Serves as the uid in both the token request and joinChannel, so the two calls always use the
   * same value.
   */
  public int customerId;
  public String channelName;
  /**
   * Holds a token that arrived before the engine existed; setupRtcEngine clears it when it replays
   * it.
   */
  private String pendingToken;

  /**
   * Order matters: onRequestPermissionsResult checks grantResults by index against these three
   * entries.
   */
  public static final String[] requiredPermissions = {
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.CAMERA,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
  };

  /**
   * Kept so leaveChannelAndCleanup and swapCanvasContainer can reach the surface views the engine
   * renders into.
   */
  public VideoCanvas localCanvas;
  public VideoCanvas remoteCanvas;

  @Override
  public void onLiveCreated() {
    ToastUtils.show("\u95ee\u8bca\u89c6\u9891\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    getActivity().finish();
  }

  @Override
  public void onLiveInfoSubmitted(String title, String nickName, String coverUrl) {
    // nothing
  }

  @Override
  public void onLiveClosed() {
    // nothing
  }

  @Override
  public void showAttentionList(List<LiveAttentionListBean> beans) {
    // nothing
  }

  @Override
  public BasePresenter createPresenter() {
    return new LiveChatPresenter();
  }

  /**
   * Receives the fetched token and joins the channel with customerId as the uid. If rtcEngine is
   * not created yet, the token is kept and the join runs at the end of setupRtcEngine.
   */
  @Override
  public void showLiveError(String token) {
    if (rtcEngine == null) {
      pendingToken = token;
      return;
    }
    Log.e("TAG","joinChannel: " + token + ", channel " + channelName);
    // The empty string fills the optional info argument, and customerId is passed as the uid.
    rtcEngine.joinChannel(token, channelName, "", customerId);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_open_live;
  }

  @Override
  public void initData() {
    // Prefixes "999" to the login user id before parsing, so a user id of 4521 gives "9994521" and
    // customerId 9994521.
    customerId = StringUtils.parseIntOrZero("999" + App.instance.getLoginUserId());
    System.out.println("channel" + channelName+ "custId" + customerId);
    // channelName is set in initView; if it is still empty here, no token is requested and the
    // channel is never joined.
    if (StringUtils.isEmpty(channelName)) {
      return;
    }
    ((LiveChatPresenter) presenter).fetchLiveToken(channelName, customerId);
  }

  @Override
  public void initListener() {
    // The camera switch and the call button share one listener class and differ only in the int
    // argument, 0 here and 1 below.
    mSwitchCameraBtn.setOnClickListener(new OpenLiveClickListener(this, 0));
    mMuteBtn.setOnClickListener(new DispatchClickListener(this));
    mCallBtn.setOnClickListener(new OpenLiveClickListener(this, 1));

    mLocalContainer.setCallback(new ActivityRef(this));
  }

  @Override
  public void initView() {
    channelName = getIntent().getStringExtra("channel");
    // Without a channel there is nothing to join, so the screen closes before any permission
    // prompt or engine setup.
    if (StringUtils.isEmpty(channelName)) {
      ToastUtils.cancel();
      getActivity().finish();
      return;
    }
    System.out.println(channelName + "channel");
    String[] permissions = requiredPermissions;
    // Short-circuit evaluation stops at the first missing permission. That call requests all three
    // with code 22, and setup then continues in onRequestPermissionsResult instead of here.
    if (requestPermissionIfNeeded(
        permissions[0], 22)
        && requestPermissionIfNeeded(
            permissions[1], 22) && requestPermissionIfNeeded(
        permissions[2], 22)) {
      setupRtcEngine();
    }
  }

  public final boolean requestPermissionIfNeeded(String permission, int requestCode) {
    // Checks only the given permission but requests the whole list, so one dialog round covers
    // every permission that is missing.
    if (ContextCompat.checkSelfPermission(this, permission)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, requiredPermissions, requestCode);
      return false;
    }
    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    if (requestCode != 22) {
      return;
    }
    // grantResults follows the order of requiredPermissions, so slots 0 to 2 are audio, camera and
    // storage. Any denial lists the needed permissions and closes the screen.
    if (grantResults.length >= 3
        && grantResults[0] == PackageManager.PERMISSION_GRANTED
        && grantResults[1] == PackageManager.PERMISSION_GRANTED
        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
      setupRtcEngine();
    } else {
      ToastUtils.show("Need permissions " + requiredPermissions[0] + "/"
          + requiredPermissions[1] + "/"
          + requiredPermissions[2]);
      finish();
    }
  }

  public final void setupRtcEngine() {
    try {
      // Engine events go to OpenLiveEventHandler. If creation throws, the screen closes and
      // rtcEngine stays null.
      this.rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.private_app_id),
          new OpenLiveEventHandler(this));
    } catch (Exception e) {
      e.printStackTrace();
      finish();
      return;
    }

    this.rtcEngine.enableVideo();

    // The broadcaster role publishes the local camera and microphone instead of only receiving.
    this.rtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);

    // Encodes 640x360 at 15 fps in fixed portrait orientation, with 0 passed as the bitrate
    // argument.
    VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
        VideoEncoderConfiguration.VD_640x360,
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
        0,
        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
    this.rtcEngine.setVideoEncoderConfiguration(configuration);

    SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
    // The media overlay flag keeps the local preview drawn above the remote video surface.
    surfaceView.setZOrderMediaOverlay(true);
    mLocalContainer.addView(surfaceView);

    localCanvas = new VideoCanvas(surfaceView, 1, 0);
    this.rtcEngine.setupLocalVideo(localCanvas);

    // Replays a token that came in before the engine existed, so the join runs once whichever
    // finished first.
    if (pendingToken != null) {
      String token = pendingToken;
      pendingToken = null;
      showLiveError(token);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.rtcEngine != null) {
      this.rtcEngine.leaveChannel();
    }
    // The static destroy runs even when creation failed. Clearing the field means a later
    // showLiveError only stores its token.
    RtcEngine.destroy();
    rtcEngine = null;
  }

  @Override
  public void onReturn() {
    leaveChannelAndCleanup();
    getActivity().finish();
  }

  public final void leaveChannelAndCleanup() {
    // The local preview is unbound from the engine only if one was set up, and detachCanvas
    // accepts a null remoteCanvas.
    if (this.localCanvas != null) {
      detachCanvas(this.localCanvas);
      rtcEngine.setupLocalVideo(null);
    }
    this.localCanvas = null;

    detachCanvas(this.remoteCanvas);
    this.remoteCanvas = null;
    this.rtcEngine.leaveChannel();
  }

  /**
   * Removes the canvas surface from its parent and returns that parent. It returns null when the
   * canvas is null or its view has no parent, and swapCanvasContainer uses the returned parent to
   * pick the destination.
   */
  public final ViewGroup detachCanvas(VideoCanvas canvas) {
    if (canvas != null) {
      View surfaceView = canvas.view;
      ViewParent parent = surfaceView.getParent();
      if (parent != null) {
        ViewGroup group = (ViewGroup) parent;
        group.removeView(surfaceView);
        return group;
      }
    }
    return null;
  }

  // Moves the canvas view into the other of the local and remote containers.
  public final void swapCanvasContainer(VideoCanvas canvas) {
    final ViewGroup oldContainer = detachCanvas(canvas);
    // A surface taken from mLocalContainer goes to mRemoteContainer and loses overlay Z-order, and
    // the reverse gains it. A view that had no parent, or another parent, stays detached.
    if (oldContainer == mLocalContainer) {
      View view = canvas.view;

      if (view instanceof SurfaceView) {
        ((SurfaceView) view).setZOrderMediaOverlay(false);
      }

      mRemoteContainer.addView(canvas.view);
    } else {
      if (oldContainer == mRemoteContainer) {
        View view = canvas.view;
        if (view instanceof SurfaceView) {
          ((SurfaceView) view).setZOrderMediaOverlay(true);
        }
        mLocalContainer.addView(canvas.view);
      }
    }
  }

  @Override
  public boolean useEventBus() {
    return false;
  }

}
