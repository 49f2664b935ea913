/*
 * Handles the two buttons of the invitation dialog, with the mode fixed by the type of data passed
 * to the constructor. Both modes first dismiss the dialog, cancel the countdown, and stop, release
 * and clear the ring player. Accepting stores the channel name and starts the RTC engine only when
 * all three listed permissions pass their checks. Declining reports code 0 for the inviting user
 * to the chat hub.
 */
package app.live;

import android.app.AlertDialog;
import android.view.View;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;

public final class JoinRequestClickListener implements View.OnClickListener {
    // 0: accept and join the channel, 1: decline the invitation
    public final int a;
    public final AgoraLivePullActivity activity;
    public final AlertDialog dialog;
    /**
     * Holds a String channel name in mode 0 and a GroupUserBean in mode 1; the casts in onClick
     * depend on this pairing.
     */
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0: {
                String channelName = (String) data;
                dialog.dismiss();
                activity.pendingTask.cancel();
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
                // channelName is stored before the permission checks, so it is set even when
                // initRtcEngine is not called here.
                activity.channelName = channelName;
                String[] permissions = AgoraLivePullActivity.PERMISSIONS;
                // The && chain stops at the first check that fails, and every check passes request
                // code 22.
                if (activity.checkPermission(permissions[0], 22)
                        && activity.checkPermission(permissions[1], 22)
                        && activity.checkPermission(permissions[2], 22)) {
                    activity.initRtcEngine();
                }
                break;
            }
            case 1: {
                GroupUserBean user = (GroupUserBean) data;
                dialog.dismiss();
                activity.pendingTask.cancel();
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
                new GroupUserBean(activity.userId, activity.nickname, String.valueOf(activity.liveId), activity.avatarUrl);
                // Code 0 marks a decline, unlike the -1 the countdown sends on timeout.
                activity.chatHub.invoke("AcceptJoin", activity.userId, user.getUserID(), 0);
                System.out.println(activity.userId + "userId");
                System.out.println(user.getUserID() + "user.getUserId()");
                break;
            }
        }
    }

    public JoinRequestClickListener(AgoraLivePullActivity activity, AlertDialog dialog, String data) {
        this.a = 0;
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    public JoinRequestClickListener(AgoraLivePullActivity activity, AlertDialog dialog, GroupUserBean data) {
        this.a = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }
}
