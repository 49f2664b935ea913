/*
 * Updates the pull activity on the UI thread when a hub reports a user joining or leaving, with
 * the mode set by the constructor. A join reloads the chat list for the live and adds a chat line.
 * A leave also adds a chat line. When the leaving user is the host, it first marks the link as
 * ended, shows the end view, hides the video and controls, and releases the RTC engine and the
 * player where they exist.
 */
package app.live;

import android.view.View;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.lanrafen.gwo.widget.live.TopGradualFragment;

import chat.ChatMessage;
import app.presenter.LiveChatPresenter;
import io.agora.rtc.RtcEngine;

public final class UserStateRunnable implements Runnable {
    // 0: user joined, otherwise user left
    public final int a;
    public final AgoraLivePullActivity activity;
    public final GroupUserBean user;

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((LiveChatPresenter) activity.presenter).loadChatList(activity.liveId);
                ChatMessage joinMessage = new ChatMessage(user.getUserName() + "\uff1a", "\u6765\u4e86", "");
                ((TopGradualFragment) activity.contentFragment).addMessage(joinMessage, true);
                break;

            default:
                // the anchor left: end the live and release the engine and player
                if (user.getUserID().equals(activity.hostAgent)) {
                    activity.isLiveConnected = false;
                    activity.liveEnd.setVisibility(View.VISIBLE);
                    activity.smallAnchor.setVisibility(View.GONE);
                    activity.mSurfaceView.setVisibility(View.GONE);
                    activity.mRemoteContainer.setVisibility(View.GONE);
                    activity.mLocalContainer.setVisibility(View.GONE);
                    activity.editTextRelativeLayout.setVisibility(View.GONE);
                    activity.submitTextView.setVisibility(View.GONE);
                    activity.mSwitchCameraBtn.setVisibility(View.GONE);
                    activity.mMuteBtn.setVisibility(View.GONE);
                    activity.mOutBtn.setVisibility(View.GONE);
                    activity.rl_content_body.setVisibility(View.GONE);
                    // The null checks, with each field cleared after release, keep a second leave
                    // event for the host from releasing the same engine or player again.
                    if (activity.rtcEngine != null) {
                        activity.leaveLiveChannel();
                        RtcEngine.destroy();
                        activity.rtcEngine = null;
                    }
                    if (activity.aliPlayer != null) {
                        activity.stopPlayback();
                        activity.aliPlayer.setSurface(null);
                        activity.aliPlayer.release();
                        activity.aliPlayer = null;
                    }
                }
                System.out.println(user + "groupUser\u79bb\u5f00");
                // The leave line is added for every user, whether host or not.
                ChatMessage leaveMessage = new ChatMessage(user.getUserName() + "\uff1a", "\u79bb\u5f00", "");
                ((TopGradualFragment) activity.contentFragment).addMessage(leaveMessage, true);
                break;
        }
    }

    public UserStateRunnable(AgoraLivePullActivity activity, GroupUserBean user, int i) {
        a = i;
        this.activity = activity;
        this.user = user;
    }
}
