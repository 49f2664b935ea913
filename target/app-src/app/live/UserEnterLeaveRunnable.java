package app.live;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.lanrafen.gwo.widget.live.TopGradualFragment;

import app.presenter.LiveChatPresenter;
import chat.ChatMessage;

/**
 * Runs on the UI thread; action 0 handles a user leaving, and any other value handles a user
 * arriving.
 */
public final class UserEnterLeaveRunnable implements Runnable {
    public final int action;
    public final AgoraLivePushActivity activity;
    public final GroupUserBean user;

    public  UserEnterLeaveRunnable(AgoraLivePushActivity activity, GroupUserBean user, int action) {
        this.action = action;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AgoraLivePushActivity activity = this.activity;
                GroupUserBean groupUserBean = this.user;
                boolean contains = activity.userIdList.contains(groupUserBean.getUserID());
                System.out.println("离开groupUser" + groupUserBean + "idList" + activity.userIdList + "contains" + contains);
                // On leave, the chat list reloads only when the leaving user's id is in
                // userIdList.
                if (contains) {
                    ((LiveChatPresenter) activity.presenter).loadChatList(activity.groupId);
                }

                System.out.println(groupUserBean + "groupUser离开");
                ChatMessage chatMessage = new ChatMessage(groupUserBean.getUserName() + "：", "离开", "");
                // topFragment must be a TopGradualFragment or this cast throws.
                TopGradualFragment topGradualFragment = ((TopGradualFragment) activity.topFragment);
                topGradualFragment.addMessage(chatMessage, true);
                return;
            default:
                AgoraLivePushActivity activity2 = this.activity;
                GroupUserBean groupUserBean2 = this.user;
                ((LiveChatPresenter) activity2.presenter).loadChatList(activity2.groupId);

                System.out.println(activity2.userId + "userId");
                System.out.println(groupUserBean2 + "userBean");

                // Arrivals always reload the chat list, but no message is shown for this
                // activity's own userId; getUserID() must not be null here.
                if (!groupUserBean2.getUserID().equals(activity2.userId)) {
                    ChatMessage chatMessage2 = new ChatMessage(groupUserBean2.getUserName() + "：", "来了", "");
                    TopGradualFragment topGradualFragment2 = ((TopGradualFragment) activity2.topFragment);
                    topGradualFragment2.addMessage(chatMessage2, true);

                }

                return;
        }
    }
}
