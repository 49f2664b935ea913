/*
 * Adds chat lines to the chat fragment of one of three live-stream screens: the live details
 * viewer (kind 0), the push screen (kinds 1 and 2) and the pull screen (kind 3). Each message kind
 * builds a ChatMessage whose sender is the user's name followed by a full-width colon and passes
 * it to TopGradualFragment.addMessage with true. Kind 1 instead reports a refused or timed-out
 * connection invite as a system line, and also resets the push screen's mute flag and helper. All
 * fields are final and set once by the chosen constructor, so a task can be handed to a thread or
 * handler and run later.
 */
package app.listener;

import chat.ChatMessage;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.lanrafen.gwo.ui.live.LivePullActivity;
import com.lanrafen.gwo.widget.live.TopGradualFragment;

/**
 * A Runnable that carries up to three objects and runs one of four actions, chosen by the kind
 * each constructor fixes. run() casts owner, first and second back to the types that constructor
 * took, so they must not be mixed across kinds.
 */
public final class DeferredTask implements Runnable {

    /**
     * Typed as Object so one class serves three screen types; run() casts it back.
     */
    public final Object owner;

    /**
     * The message text for kinds 0, 2 and 3, or the boxed invite result code for kind 1.
     */
    public final Object first;

    // 决定 run() 执行哪个分支
    public final int kind;

    /**
     * The sender or invitee; its user name labels the chat line.
     */
    public final Object second;

    // Kinds 4-6 (Luban compression, Retrofit callback delivery) are gone: those libraries run their own.

    public DeferredTask(AgoraLivePushActivity agoraLivePushActivity, GroupUserBean groupUserBean, Integer integer) {
        this.kind = 1;
        this.owner = agoraLivePushActivity;
        this.second = groupUserBean;
        this.first = integer;
    }

    public DeferredTask(LivePullActivity livePullActivity, String str, GroupUserBean groupUserBean) {
        this.kind = 3;
        this.owner = livePullActivity;
        this.first = str;
        this.second = groupUserBean;
    }

    /**
     * This overload is picked over kind 1 by the type of its middle argument: a String gives a
     * chat line and an Integer gives an invite result.
     */
    public DeferredTask(AgoraLivePushActivity agoraLivePushActivity, String str, GroupUserBean groupUserBean) {
        this.kind = 2;
        this.owner = agoraLivePushActivity;
        this.first = str;
        this.second = groupUserBean;
    }

    public DeferredTask(VideoLiveDetailsActivity videoLiveDetailsActivity, String str, GroupUserBean groupUserBean) {
        this.kind = 0;
        this.owner = videoLiveDetailsActivity;
        this.first = str;
        this.second = groupUserBean;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final VideoLiveDetailsActivity activity = (VideoLiveDetailsActivity) owner;
                String message = (String) first;
                GroupUserBean userBean = (GroupUserBean) second;
                ((TopGradualFragment) activity.chatFragment).addMessage(new ChatMessage(userBean.getUserName() + "：", message, ""), true);
                break;
            }
            case 1: {
                final AgoraLivePushActivity activity = (AgoraLivePushActivity) owner;
                final GroupUserBean userBean = (GroupUserBean) second;
                // Unboxing a null first here throws NullPointerException.
                final int errorCode = (Integer) first;
                // The mute flag is cleared and the helper cancelled before the code is checked, so
                // this happens for every code, including codes that add no line.
                activity.isMuted = false;
                ChatMessage message;
                activity.helper.cancel();
                System.out.println(userBean + "拒绝邀请");
                // 0 means the invitee refused and -1 means the invite timed out; any other code
                // adds no chat line.
                if (errorCode == 0) {
                    message = new ChatMessage("系统：", userBean.getUserName() + "拒绝了您的邀请!", "");
                    ((TopGradualFragment) activity.topFragment).addMessage(message, true);
                } else if (errorCode == -1) {
                    message = new ChatMessage("系统：", "发送" + userBean.getUserName() + "的连线邀请已超时!", "");
                    ((TopGradualFragment) activity.topFragment).addMessage(message, true);
                }
                break;
            }
            case 2: {
                final AgoraLivePushActivity activity = (AgoraLivePushActivity) owner;
                final GroupUserBean userBean = (GroupUserBean) second;
                final String message = (String) first;
                ((TopGradualFragment) activity.topFragment).addMessage(new ChatMessage(userBean.getUserName() + "：", message, ""), true);
                break;
            }
            case 3: {
                final LivePullActivity activity = (LivePullActivity) owner;
                final String message = (String) first;
                final GroupUserBean groupUserBean = (GroupUserBean) second;
                ((TopGradualFragment) activity.fragment).addMessage(new ChatMessage(groupUserBean.getUserName() + "：", message, ""), true);
                break;
            }
        }
    }
}
