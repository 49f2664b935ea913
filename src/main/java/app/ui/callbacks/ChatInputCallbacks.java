/*
 * Serves several chat-screen callbacks from one class, chosen by the kind given at construction.
 * As a SignalR Action1 it either posts a task to the UI thread or stores an id. As a long-click
 * listener it saves image messages. As an input listener it sends typed text to the hub.
 */
package app.ui.callbacks;

import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.microsoft.signalr.Action1;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.commons.models.IMessage;
import org.dorravio.core.chat.messages.CustomMessageInput;
import org.dorravio.core.chat.messages.MessagesListAdapter;

import app.camera.UiTaskRunnable;
import toast.ToastUtils;
import org.dorravio.core.utils.ImageUtils;

public final class ChatInputCallbacks implements MessagesListAdapter.OnMessageLongClickListener,
        CustomMessageInput.InputListener, Action1 {

    public final int kind;
    public final ChatMessageActivity activity;

    public ChatInputCallbacks(ChatMessageActivity activity, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so every kind keeps the activity reference and
        // kind is never checked here.
        switch (kind) {
            default: this.activity = activity;
        }
    }

    @Override
    public void invoke(Object p) {
        // Kinds 2 and 5 both post ChatLiveTask.CHAT. Kind 3 stores the argument as the current
        // chat user id on the calling thread, and fails if the argument is not a String. Kind 6
        // posts a new UiTaskRunnable, and any other kind posts StartupTask.CHAT.
        switch (kind) {
            case 2: activity.runOnUiThread(ChatLiveTask.CHAT); break;
            case 3: activity.currentChatUser.setId((String) p); break;
            case 4: activity.runOnUiThread(LiveJoinTask.CHAT); break;
            case 5: activity.runOnUiThread(ChatLiveTask.CHAT); break;
            case 6: activity.runOnUiThread(new UiTaskRunnable(activity)); break;
            default: activity.runOnUiThread(StartupTask.CHAT);
        }
    }

    @Override
    public void onMessageLongClick(IMessage message) {
        Message msg = (Message) message;
        if (msg == null) {
            return;
        }
        // Only messages with an image URL react. The toast is shown as soon as saveImageFromUrl
        // returns.
        if (msg.getImageUrl() != null) {
            ImageUtils.saveImageFromUrl(activity, msg.getImageUrl());
            ToastUtils.show("保存图片成功");
        }
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // The text is trimmed and sent with the default user's id and 0 as the third argument.
        activity.sendToHub(activity.defaultUser.getId(), input.toString().trim(), 0);
        return true;
    }
}
