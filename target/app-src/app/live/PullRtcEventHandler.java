package app.live;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * Engine callbacks for the pulling side; each one posts its work to the UI thread before touching
 * views or activity fields.
 */
public class PullRtcEventHandler extends IRtcEngineEventHandler {
    public final AgoraLivePullActivity activity;

    public PullRtcEventHandler(AgoraLivePullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Masking with 4294967295L logs the int uid as unsigned, so a uid of -1 is logged
                // as 4294967295.
                Log.i("agora", "Join channel success, uid: " + (uid & 4294967295L));
                activity.uid = uid;
                System.out.println("本地用户localUid" + activity.uid);
            }
        });
    }

    @Override
    public void onUserJoined(final int uid, final int elapsed) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("agora", "Remote user joined, uid: " + (uid & 4294967295L));
                activity.reservedValue = uid;
                System.out.println("远端用户remoteUid"+activity.reservedValue);
                // 128 is FLAG_KEEP_SCREEN_ON, so the screen stays on once a remote user joins.
                activity.getWindow().addFlags(128);

                ViewGroup viewGroup = activity.mRemoteContainer;
                // If the local view already sits in the remote container, the remote video goes
                // into the local container instead.
                if (viewGroup.indexOfChild(activity.localCanvas.view) > -1) {
                    viewGroup = activity.mLocalContainer;
                }

                // Only the first remote user gets a view; later joins keep the canvas bound to the
                // earlier uid.
                if (activity.remoteCanvas == null) {
                    SurfaceView surfaceView = RtcEngine.CreateRendererView(activity.getBaseContext());
                    // Only a view in the local container is put over the other media surface, so
                    // it draws above it.
                    boolean onTop = (viewGroup == activity.mLocalContainer);
                    surfaceView.setZOrderMediaOverlay(onTop);
                    viewGroup.addView(surfaceView);
                    activity.remoteCanvas = new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid);
                    activity.rtcEngine.setupRemoteVideo(activity.remoteCanvas);

                }

                // Once a remote user joins, the player stops and its surface hides, and the call
                // controls replace the text input.
                activity.stopPlayback();
                activity.mSurfaceView.setVisibility(View.GONE);
                activity.mRemoteContainer.setVisibility(View.VISIBLE);

                activity.mLocalContainer.setVisibility(View.VISIBLE);
                activity.editTextRelativeLayout.setVisibility(View.GONE);
                activity.submitTextView.setVisibility(View.GONE);
                activity.mSwitchCameraBtn.setVisibility(View.VISIBLE);
                activity.mMuteBtn.setVisibility(View.VISIBLE);
                activity.mOutBtn.setVisibility(View.VISIBLE);
                activity.isLiveConnected = true;

            }
        });
    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("agora", "User offline, uid: " + (uid & 4294967295L));
                VideoCanvas canvas = activity.remoteCanvas;
                // Only the uid bound to the current canvas is torn down; any other user leaving
                // changes nothing.
                if (canvas != null && canvas.uid == uid) {
                    activity.removeCanvasFromParent(canvas);
                    activity.remoteCanvas = null;
                }
            }
        });
    }
}
