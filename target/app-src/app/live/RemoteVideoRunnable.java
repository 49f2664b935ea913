package app.live;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.lanrafen.gwo.ui.live.OpenLiveActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public final class RemoteVideoRunnable implements Runnable {

    public final OpenLiveEventHandler handler;
    public final int uid;
    // 0: remote user went offline, otherwise first remote frame decoded
    public final int i;

    @Override
    public final void run() {
        switch (i) {
            case 0: {
                OpenLiveActivity activity = handler.activity;
                // Only the canvas of the user who left is detached; an offline event for any other
                // uid is ignored.
                if (activity.remoteCanvas != null && activity.remoteCanvas.uid == uid) {
                    activity.detachCanvas(activity.remoteCanvas);
                    activity.remoteCanvas = null;
                }
                break;
            }

            default: {
                OpenLiveActivity activity = handler.activity;
                ViewGroup mRemoteContainer = activity.mRemoteContainer;
                // If the local preview already sits in the remote container, the views were
                // swapped, so the remote view goes into the local container instead.
                if (mRemoteContainer.indexOfChild(activity.localCanvas.view) > -1) {
                    mRemoteContainer = activity.mLocalContainer;
                }

                // A second first-frame event keeps the existing canvas, so only one remote user is
                // rendered at a time.
                if (activity.remoteCanvas == null) {
                    SurfaceView view = RtcEngine.CreateRendererView(activity.getBaseContext());
                    view.setZOrderMediaOverlay(mRemoteContainer == activity.mLocalContainer);
                    mRemoteContainer.addView(view);
                    activity.remoteCanvas = new VideoCanvas(view, 1, uid);

                    // Set the remote video view
                    activity.rtcEngine.setupRemoteVideo(activity.remoteCanvas);
                }
                break;
            }
        }
    }

    public RemoteVideoRunnable(OpenLiveEventHandler handler, int uid, int i) {
        this.handler = handler;
        this.uid = uid;
        this.i = i;
    }
}
