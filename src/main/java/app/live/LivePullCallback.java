/*
 * Serves as the player's error listener and as one- and two-argument hub callbacks for the pull
 * activity, with the constructor index choosing which event it stands for. A player error hides
 * the surface, stops playback and shows the error text as a centred toast. The hub callbacks do
 * not touch views themselves; each posts a task to the UI thread.
 */
package app.live;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import app.ui.callbacks.LiveJoinTask;
import app.ui.callbacks.StartupTask;

public final class LivePullCallback implements IPlayer.OnErrorListener, Action2, Action1 {
    // selects which hub event this callback handles
    public final int a;
    public final AgoraLivePullActivity activity;

    @Override
    public void onError(ErrorInfo errorInfo) {
        activity.mSurfaceView.setVisibility(View.GONE);
        activity.stopPlayback();
        Toast toast = Toast.makeText(activity, errorInfo.getMsg(), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void invoke(Object arg1, Object arg2) {
        switch (a) {
            case 1:
                activity.runOnUiThread(StartupTask.LIVE_PULL);
                break;
            default:
                // The argument order GroupUserBean then String selects the InviteRunnable
                // constructor that shows the invitation dialog.
                activity.runOnUiThread(new InviteRunnable(activity, (GroupUserBean) arg1, (String) arg2));
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (a) {
            case 2:
                activity.runOnUiThread(LiveJoinTask.LIVE_PULL);
                break;
            default:
                GroupUserBean user = (GroupUserBean) obj;
                System.out.println(user + "\u7b2c\u4e8c\u4e2a\u6700\u65b0\u7684join");
                // Mode 0 of UserStateRunnable handles a user who joined.
                activity.runOnUiThread(new UserStateRunnable(activity, user, 0));
                break;
        }
    }

    public LivePullCallback(AgoraLivePullActivity activity, int i) {
        a = i;
        this.activity = activity;
    }

}
