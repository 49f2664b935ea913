/*
 * Receives RTC engine events for the open-live screen and posts all view work to the UI thread
 * through runOnUiThread. A first decoded remote frame adds the remote view, a user going offline
 * removes it, and a successful join runs a shared task.
 */
package app.live;

import com.lanrafen.gwo.ui.live.OpenLiveActivity;

import app.ui.callbacks.LiveJoinTask;
import io.agora.rtc.IRtcEngineEventHandler;

public class OpenLiveEventHandler extends IRtcEngineEventHandler {
    public final OpenLiveActivity activity;

    public OpenLiveEventHandler(OpenLiveActivity activity) {
        this.activity = activity;
    }

    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        activity.runOnUiThread(new RemoteVideoRunnable(this, uid, 1));
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        activity.runOnUiThread(LiveJoinTask.LIVE_ROOM);
    }

    public void onUserOffline(int uid, int reason) {
        activity.runOnUiThread(new RemoteVideoRunnable(this, uid, 0));
    }
}
