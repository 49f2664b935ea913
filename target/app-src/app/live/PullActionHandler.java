package app.live;

import android.app.Activity;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.LivePullActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import app.camera.ChatMessageArrivalTask;
import app.ui.callbacks.ChatLiveTask;

/**
 * The two-argument event posts ChatLiveTask.LIVE_ROOM, and the one-argument event posts a
 * ChatMessageArrivalTask for that user, both on the UI thread.
 */
public final class PullActionHandler implements Action2, Action1 {
    public final LivePullActivity activity;

    public  PullActionHandler(LivePullActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void invoke(Object p1, Object p2) {
        Activity activity = this.activity;
        String unusedStr = (String) p1;
        GroupUserBean groupUserBean = (GroupUserBean) p2;
        activity.runOnUiThread(ChatLiveTask.LIVE_ROOM);
    }

    @Override
    public void invoke(Object p1) {
        LivePullActivity activity = this.activity;
        GroupUserBean groupUserBean = (GroupUserBean) p1;
        activity.runOnUiThread(new ChatMessageArrivalTask(activity, groupUserBean));
    }
}
