package app.live;

import android.view.View;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.LivePullActivity;
import com.microsoft.signalr.Action2;

import app.listener.DeferredTask;

public final class PlayerErrorListener implements IPlayer.OnErrorListener, Action2 {
    public final LivePullActivity activity;

    /**
     * The action argument is not kept, so every instance behaves the same.
     */
    public  PlayerErrorListener(LivePullActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void invoke(Object p1, Object p2) {
        LivePullActivity activity = this.activity;
        String nickName = (String) p1;
        GroupUserBean groupUserBean = (GroupUserBean) p2;
        // The nickname and user are handed to DeferredTask on the UI thread.
        activity.runOnUiThread(new DeferredTask(activity, nickName, groupUserBean));
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        LivePullActivity activity = this.activity;
        // On a player error the surface hides and playback stops if a player exists; the error
        // message then shows as a short toast.
        activity.mSurfaceView.setVisibility(View.GONE);
        IPlayer player = activity.player;
        if (player != null) {
            player.stop();
        }
        Toast toast = Toast.makeText(activity, errorInfo.getMsg(), Toast.LENGTH_SHORT);
        // 17 is Gravity.CENTER, so the toast shows mid-screen.
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
