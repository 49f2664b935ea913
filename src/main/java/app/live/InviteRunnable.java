/*
 * Runs on the pull activity's UI thread in one of two modes, fixed by which constructor built it.
 * Mode 0 adds a chat line built from the user's name, with the channelId string as its body. Mode
 * 1 rings a looping asset sound, records the inviting user, and shows a non-cancellable
 * accept/decline dialog with a ten-second countdown. The mediaPlayer, currentUser and pendingTask
 * set on the activity here are later used by JoinCountdownTimer and JoinRequestClickListener to
 * stop the ring and answer the invitation.
 */
package app.live;

import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.lanrafen.gwo.widget.live.TopGradualFragment;
import com.ruffian.library.widget.RTextView;

import chat.ChatMessage;
import app.util2.ScreenUtils;
import app.util2.ContextUtils2;
import app.util2.DensityUtils;

import java.io.IOException;

public final class InviteRunnable implements Runnable {
    // 0: show a received message, 1: show the link invitation dialog
    public final int a;
    public final GroupUserBean user;
    public final String channelId;
    public final AgoraLivePullActivity activity;

    @Override
    public final void run() {
        switch (a) {
            case 0:
                System.out.println(user + "receiveMessage");
                // In this mode channelId holds the message text; PullDragListener passes the hub's
                // string argument through this constructor.
                ChatMessage message = new ChatMessage(user.getUserName() + "\uff1a", channelId, "");
                ((TopGradualFragment) activity.contentFragment).addMessage(message, true);
                break;
            case 1:
                // A new player replaces activity.mediaPlayer; the countdown and both dialog
                // buttons later stop, release and clear it.
                activity.mediaPlayer = new MediaPlayer();
                AssetManager assets = activity.getAssets();
                try {
                    AssetFileDescriptor descriptor = assets.openFd("ring.mp3");
                    activity.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                            descriptor.getLength());
                    descriptor.close();
                    activity.mediaPlayer.prepare();
                    activity.mediaPlayer.setLooping(true);
                    activity.mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.currentUser = user;
                System.out.println(channelId + "channelId\u5475\u5475");
                System.out.println(user + "GroupUserBeanuser");
                String inviteText = "\u4e3b\u64ad" + user.getUserName() + "\u9080\u8bf7\u60a8\u8fde\u7ebf...";
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                // With both flags off, the dialog closes only through its buttons or the
                // countdown.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.width = ScreenUtils.getScreenWidth(activity) - DensityUtils.dp2px(80.0F);
                dialog.getWindow().setAttributes(attributes);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_round_edge);
                View view = View.inflate(activity, R.layout.layout_dialog_live_confirm, null);
                TextView messageView = (TextView) view.findViewById(R.id.tv_message_dialog);
                TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel_dialog);
                RTextView confirmView = (RTextView) view.findViewById(R.id.tv_confirm_dialog);
                // The confirm button starts at 10 so it matches the 10000 ms timer before the
                // first tick updates it.
                confirmView.setText(String.format(ContextUtils2.getString2(R.string.time_join_format), 10L));
                // Counts 10000 ms in 1000 ms steps; it is stored on the activity so either button
                // can cancel it.
                activity.pendingTask = new JoinCountdownTimer(activity, 10000L, 1000L, confirmView, dialog);
                messageView.setText(inviteText);
                // The constructor overload picks the mode: the String makes confirm accept and
                // join, and the GroupUserBean makes cancel decline.
                confirmView.setOnClickListener(new JoinRequestClickListener(activity, dialog, channelId));
                cancelView.setOnClickListener(new JoinRequestClickListener(activity, dialog, user));
                dialog.getWindow().setContentView(view);
                activity.pendingTask.start();
                break;
        }

    }

    public InviteRunnable(AgoraLivePullActivity activity, String channelId, GroupUserBean user) {
        a = 0;
        this.activity = activity;
        this.channelId = channelId;
        this.user = user;
    }

    public InviteRunnable(AgoraLivePullActivity activity, GroupUserBean user, String channelId) {
        a = 1;
        this.activity = activity;
        this.user = user;
        this.channelId = channelId;
    }
}
