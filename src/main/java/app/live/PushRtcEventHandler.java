/*
 * Agora engine callbacks for the host's broadcast; each posts its work to the UI thread. Joining
 * the channel stores the local uid, shows a welcome system message and starts the single push
 * stream. A remote user joining turns the broadcast into a two-person call: flags change, canvases
 * swap, a remote renderer is added and a side-by-side transcoding layout is published to the push
 * url. The rendered remote user going offline reverses this and restarts the single push.
 */
package app.live;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.lanrafen.gwo.widget.live.TopGradualFragment;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.VideoCanvas;

import chat.ChatMessage;

public class PushRtcEventHandler extends IRtcEngineEventHandler {
    public final AgoraLivePushActivity activity;

    public PushRtcEventHandler(AgoraLivePushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Masking prints the int uid as an unsigned 32-bit value, e.g. a uid of -2 logs as
                // 4294967294.
                Log.i("agora", "Join channel success, uid: " + (uid & 4294967295L));
                activity.uid = uid;
                System.out.println("本地用户localUid" + activity.uid);
                ((TopGradualFragment) activity.topFragment).addMessage(
                        new ChatMessage("系统：", "欢迎进入直播间！平台提倡文明健康的直播环境，禁止传播违法违规、色情低俗等不良内容，请文明观看和互动！", ""),
                        true);
                AgoraLivePushActivity.pushStream(activity, activity.pushUrl);
            }
        });
    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("agora", "Remote user joined, uid: " + (uid & 4294967295L));
                // These flag values are the reverse of what onUserOffline and
                // PushCountDownTimer.onFinish set, so isPublishing stays true until one of them
                // runs.
                activity.isPublishing = true;
                activity.isMuted = false;
                activity.helper.cancel();
                activity.btn_out_live.setVisibility(View.VISIBLE);
                activity.remoteUid = uid;
                System.out.println("远端用户remoteUid" + activity.remoteUid);
                // Canvases swap before the remote view is placed, so the container test below sees
                // the swapped layout.
                activity.swapCanvases();
                activity.mLocalContainer.setVisibility(View.VISIBLE);
                ViewGroup viewGroup = activity.mRemoteContainer;
                // The remote renderer goes into whichever container does not hold the local view;
                // localCanvas must already be set, or this throws a NullPointerException.
                if (viewGroup.indexOfChild(activity.localCanvas.view) > -1) {
                    viewGroup = activity.mLocalContainer;
                }

                // Only the first co-host gets a renderer; while remoteCanvas is set, a later join
                // still rebuilds the transcoding layout but gets no new view.
                if (activity.remoteCanvas == null) {
                    SurfaceView surfaceView = RtcEngine.CreateRendererView(activity.getBaseContext());
                    boolean onTop = (viewGroup == activity.mLocalContainer);
                    surfaceView.setZOrderMediaOverlay(onTop);
                    viewGroup.addView(surfaceView);
                    activity.remoteCanvas = new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid);
                    activity.rtcEngine.setupRemoteVideo(activity.remoteCanvas);
                }

                String url = activity.pushUrl;

                activity.setTranscodingConfig(2);
                System.out.println("多人视频合同布局");
                //创建两个transcodingUser，并进行相关设置
                LiveTranscoding.TranscodingUser transcodingUser1 = new LiveTranscoding.TranscodingUser();
                LiveTranscoding.TranscodingUser transcodingUser2 = new LiveTranscoding.TranscodingUser();
                // Layout in transcoding pixels: the host at x 0 and the co-host at x 180, both 180
                // wide and 320 tall starting at y 100, so they sit side by side across x 0 to 360.
                // The co-host's zOrder of 2 draws above the host's 1.
                transcodingUser1.uid = activity.uid;
                transcodingUser1.x = 0;
                transcodingUser1.audioChannel = 0;
                transcodingUser1.y = 100;
                transcodingUser1.width = 180;
                transcodingUser1.height = 320;
                transcodingUser1.zOrder = 1;
                transcodingUser1.alpha = 1.0f;


                // Both users go on activity.transcodingUsers, and that list becomes the user set
                // of the transcoding config passed to the engine.
                activity.transcodingUsers.add(transcodingUser1);

                transcodingUser2.uid = activity.remoteUid;
                transcodingUser2.x = 180;
                transcodingUser2.y = 100;
                transcodingUser2.width = 180;
                transcodingUser2.height = 320;
                transcodingUser2.audioChannel = 0;
                transcodingUser2.zOrder = 2;
                transcodingUser2.alpha = 1.0f;
                activity.transcodingUsers.add(transcodingUser2);
                activity.liveTranscoding.setUsers(activity.transcodingUsers);
                activity.rtcEngine.setLiveTranscoding(activity.liveTranscoding);

                // The mixed stream is published to the same pushUrl used for the single push, with
                // true turning transcoding on for that url.
                activity.rtcEngine.addPublishStreamUrl(url, true);

            }
        });
    }

    @Override
    public void onUserOffline(final int uid, int reason) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("agora", "User offline, uid: " + (uid & 4294967295L));
                // Events for any uid other than the rendered co-host are ignored. With no
                // remoteCanvas, every offline event runs the teardown below.
                if (activity.remoteCanvas != null && activity.remoteCanvas.uid != uid) {
                    return;
                }
                // The rendered user going offline reverses the join: the out button hides, the views swap back, the
                // local container hides, and the single-stream push restarts.
                activity.isPublishing = false;
                activity.isMuted = false;
                activity.btn_out_live.setVisibility(View.GONE);
                activity.swapCanvases();
                activity.mLocalContainer.setVisibility(View.GONE);

                AgoraLivePushActivity.pushStream(activity, activity.pushUrl);

                // After the guard above, this check only fails when remoteCanvas is null, in which
                // case nothing is detached.
                VideoCanvas canvas = activity.remoteCanvas;
                if (canvas != null && canvas.uid == uid) {
                    activity.detachCanvas(canvas);
                    activity.remoteCanvas = null;
                }
            }
        });
    }
}
