/*
 * Each constructor fixes kind together with the types of target and value, and run() casts both
 * back to update that one screen. Chat messages go either straight into the doctor chat list or
 * into the stored history, which is then reloaded. Join notices go into the live chat overlay, and
 * a kick resets the pull screen. Download progress passes to its callback. run() does no thread
 * switching itself, so whoever posts it must run it on the target's main thread.
 */
package app.camera;

import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.lanrafen.gwo.ui.live.LivePullActivity;
import com.lanrafen.gwo.widget.live.TopGradualFragment;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.bean.User;
import org.dorravio.core.net.download.DownloadCallback;
import org.dorravio.core.net.download.DownloadProgress;

import app.util2.DateUtils;
import chat.ChatMessage;

/**
 * The same kind-dispatch pattern as UiTaskRunnable, for one value that arrived from a hub or a
 * download and is handed to its screen on that screen's thread: a chat message (kinds 1 and 2), a
 * viewer joining a live room (kinds 3 and 4), the kick that ends the viewer's link (kind 5) and
 * download progress (kind 6).
 */
public final class ChatMessageArrivalTask implements Runnable {
    /**
     * Set only by the constructors to a value from 1 to 6. It selects the branch in run() and so
     * decides how target and value are cast.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    public ChatMessageArrivalTask(ChatDoctorMessageActivity target, ChatMessageBean value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    public ChatMessageArrivalTask(ChatMessageActivity target, ChatMessageBean value) {
        this.kind = 2;
        this.target = target;
        this.value = value;
    }

    public ChatMessageArrivalTask(VideoLiveDetailsActivity target, GroupUserBean value) {
        this.kind = 3;
        this.target = target;
        this.value = value;
    }

    public ChatMessageArrivalTask(LivePullActivity target, GroupUserBean value) {
        this.kind = 4;
        this.target = target;
        this.value = value;
    }

    public ChatMessageArrivalTask(AgoraLivePullActivity target, String value) {
        this.kind = 5;
        this.target = target;
        this.value = value;
    }

    public ChatMessageArrivalTask(DownloadCallback target, DownloadProgress value) {
        this.kind = 6;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 1:
            {
                // Shown at the bottom of the list, built like a history row of the same type.
                ChatDoctorMessageActivity activity = (ChatDoctorMessageActivity) this.target;
                ChatMessageBean bean = (ChatMessageBean) this.value;
                // The sender is the current user when the from id matches; any other id, including
                // a third party's, is shown as the chat partner.
                User sender = bean.getFrom().equals(activity.currentUser.getId()) ? activity.currentUser : activity.recipient;
                // Types 1 and 7 carry their content as an image or an article instead, so the
                // message has no text. Every other type shows content as plain text.
                String text = bean.getType() == 1 || bean.getType() == 7 ? null : bean.getContent();
                Message message = new Message(bean.getId(), sender, text, DateUtils.parseDateTime(bean.getSendTime()));
                switch (bean.getType()) {
                    case 1:
                        message.setImage(new Message.Image(bean.getContent()));
                        break;
                    case 7:
                        // Type 7 becomes an article card with a fixed title and body, and content
                        // is its only variable part. The numbers 7 and 3 are passed as they stand.
                        message.setArticle(new Message.Article(7,
                                "在线视频问诊", "您好，家医助理给您发来了视频问诊请求，点击开始接入。",
                                bean.getContent(), 3));
                        break;
                }
                activity.messagesAdapter.addToStart(message, true);
            }
            return;
        case 2:
            {
                // Stored like the rows of showChatMessages, then the list is read again.
                ChatMessageActivity activity = (ChatMessageActivity) this.target;
                ChatMessageBean bean = (ChatMessageBean) this.value;
                // Avatar and name always come from defaultUser, whoever sent the message.
                ChatHistory chatHistory = new ChatHistory(bean.getId(),
                        bean.getFrom(),
                        bean.getTo(),
                        bean.getContent(),
                        bean.getType(),
                        bean.getIsRead(),
                        bean.getSendTime(),
                        activity.defaultUser.getAvatar(),
                        activity.defaultUser.getName());
                // Written before the reload so that loadHistoryPage(1) reads the new message back
                // together with the stored rows.
                activity.chatHistoryDao.insertOrReplace(chatHistory);
                activity.loadHistoryPage(1);
            }
            return;
        case 3:
            {
                VideoLiveDetailsActivity activity = (VideoLiveDetailsActivity) this.target;
                GroupUserBean user = (GroupUserBean) this.value;
                // The join notice is built from three parts: the user name followed by a
                // full-width colon, then a fixed text, then an empty string.
                ChatMessage joinMessage = new ChatMessage(user.getUserName() + "\uff1a", "\u6765\u4e86", "");
                ((TopGradualFragment) activity.chatFragment).addMessage(joinMessage, true);
            }
            return;
        case 4:
            {
                LivePullActivity activity = (LivePullActivity) this.target;
                GroupUserBean user = (GroupUserBean) this.value;
                // Same notice as kind 3; only the activity field that holds the overlay differs.
                ChatMessage joinMessage = new ChatMessage(user.getUserName() + "\uff1a", "\u6765\u4e86", "");
                ((TopGradualFragment) activity.fragment).addMessage(joinMessage, true);
            }
            return;
        case 5:
            {
                // The anchor ended this viewer's link: back to watching the stream.
                AgoraLivePullActivity activity = (AgoraLivePullActivity) this.target;
                activity.resetLiveUi();
            }
            return;
        case 6:
            {
                DownloadCallback callback = (DownloadCallback) this.target;
                DownloadProgress progress = (DownloadProgress) this.value;
                // Total bytes go first and read bytes second, which is the order onProgress takes.
                callback.onProgress(progress.totalBytes, progress.readBytes);
            }
            return;
        }
    }
}
