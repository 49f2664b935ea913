/*
 * Counts down the link invitation shown by InviteRunnable, writing the remaining whole seconds
 * into the confirm button on each tick. When time runs out, it closes the dialog, stops and
 * releases the ring player, and reports the inviting user to the chat hub as unanswered.
 */
package app.live;

import android.app.AlertDialog;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.ruffian.library.widget.RTextView;

import app.base.CountDownHelper;
import app.util2.ContextUtils2;

public class JoinCountdownTimer extends CountDownHelper {
    public final AlertDialog dialog;
    public final AgoraLivePullActivity activity;
    public final RTextView countdownView;

    public JoinCountdownTimer(AgoraLivePullActivity activity, long millisInFuture, long countDownInterval, RTextView countdownView, AlertDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.countdownView = countdownView;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value; for example, 9400 ms left shows 9.
        countdownView.setText(String.format(ContextUtils2.getString2(R.string.time_join_format), millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.pendingTask.cancel();
        dialog.dismiss();
        activity.mediaPlayer.stop();
        activity.mediaPlayer.release();
        activity.mediaPlayer = null;
        // currentUser was set by InviteRunnable when the dialog opened, so it is the user who sent
        // the invitation.
        GroupUserBean closedUser = activity.currentUser;
        new GroupUserBean(activity.userId, activity.nickname, String.valueOf(activity.liveId), activity.avatarUrl);
        // no answer in time: report -1 to the hub
        activity.chatHub.invoke("AcceptJoin", activity.userId, closedUser.getUserID(), -1);
        System.out.println(activity.userId + "userId");
        System.out.println(closedUser.getUserID() + "user.getUserId()");
    }
}
