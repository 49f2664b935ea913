/*
 * Combines the drag-frame click and several hub callbacks for the pull activity, selected by a
 * constructor index. A click swaps the local and remote canvases. Index 3 reports a user leaving,
 * and other one-argument events deliver a chat message. Index 1 runs a shared task, and other
 * two-argument events post a received chat line.
 */
package app.live;

import android.util.Log;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import app.camera.ChatMessageArrivalTask;
import app.ui.callbacks.ChatLiveTask;

import org.dorravio.apphelper.widget.DragFrameLayout;

public final class PullDragListener implements DragFrameLayout.OnDragClickListener, Action2, Action1 {
    // selects which hub event this listener handles
    public final int a;
    public final AgoraLivePullActivity activity;

    @Override
    public void onClick() {
        activity.swapVideoCanvas(activity.localCanvas);
        activity.swapVideoCanvas(activity.remoteCanvas);
    }

    @Override
    public void invoke(Object obj) {
        switch (a) {
            case 3:
                GroupUserBean user = (GroupUserBean) obj;
                Log.e(activity.TAG, "onScrolled: leave---dy" + user);
                activity.runOnUiThread(new UserStateRunnable(activity, user, 1));
                break;

            default:
                activity.runOnUiThread(new ChatMessageArrivalTask(activity, (String) obj));
                break;
        }
    }

    @Override
    public void invoke(Object arg1, Object arg2) {
        switch (a) {
            case 1:
                activity.runOnUiThread(ChatLiveTask.LIVE_PULL);
                break;
            default:
                // The argument order String then GroupUserBean selects the InviteRunnable
                // constructor that shows a chat message, not the invitation dialog.
                activity.runOnUiThread(new InviteRunnable(activity, (String) arg1, (GroupUserBean) arg2));
                break;
        }
    }

    public PullDragListener(AgoraLivePullActivity activity, int i) {
        a = i;
        this.activity = activity;
    }
}
