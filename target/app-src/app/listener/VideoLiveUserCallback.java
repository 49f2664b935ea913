package app.listener;

import app.camera.ChatMessageArrivalTask;
import app.ui.callbacks.VideoLiveTask;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

/**
 * Both hub callbacks post their work through runOnUiThread, so views are only touched on the main
 * thread.
 */
public final class VideoLiveUserCallback implements Action2, Action1 {

    public final VideoLiveDetailsActivity activity;

    public VideoLiveUserCallback(final VideoLiveDetailsActivity activity, int kind) {
        this.activity=activity;
    }

    @Override
    public void invoke(final Object data) {
        // The single-argument event must carry a GroupUserBean, or the cast throws.
        activity.runOnUiThread(new ChatMessageArrivalTask(activity, (GroupUserBean)data));
    }

    @Override
    public void invoke(final Object data, final Object value) {
        activity.runOnUiThread(VideoLiveTask.VIDEO_DETAILS);
    }
}
