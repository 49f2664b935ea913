/*
 * One listener object covers several hooks of the doctor chat screen. Long-pressing an image
 * message saves the image, submitting input sends the text and shows it, two-argument hub
 * callbacks post a ChatMessageArrivalTask, and one-argument callbacks act according to kind. The
 * handlers read or change the recipient, current user, adapter and chat user that the activity
 * holds.
 */
package app.ui.callbacks;

import app.camera.ChatMessageArrivalTask;
import app.camera.UiTaskRunnable;
import ui.widget.AppUtils;

import toast.ToastUtils;

import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.commons.models.IMessage;
import org.dorravio.core.chat.commons.models.MessageContentType;
import org.dorravio.core.chat.messages.CustomMessageInput;
import org.dorravio.core.chat.messages.MessagesListAdapter;
import org.dorravio.core.utils.ImageUtils;

public final class ChatDoctorInputListener implements MessagesListAdapter.OnMessageLongClickListener, CustomMessageInput.InputListener, Action1, Action2 {
    public final int kind;
    public final ChatDoctorMessageActivity activity;

    public ChatDoctorInputListener(ChatDoctorMessageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public void onMessageLongClick(final IMessage message) {
        // The cast to Message throws ClassCastException for any other IMessage type. Messages
        // without an image URL are ignored.
        MessageContentType.Image image = (Message) message;
        if (image != null && image.getImageUrl() != null) {
            ImageUtils.saveImageFromUrl(activity, image.getImageUrl());
            ToastUtils.show("\u4fdd\u5b58\u56fe\u7247\u6210\u529f");
        }
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // The text is trimmed before sending, but the local bubble uses the untrimmed input: " hi
        // " is sent as "hi" but shown as " hi ". The method returns true to the input widget after
        // both steps.
        activity.sendMessage(activity.recipient.getId(), input.toString().trim(), 0);
        activity.messagesAdapter.addToStart(new Message(AppUtils.generateUniqueId(), activity.currentUser, input.toString()), true);
        return true;
    }

    @Override
    public void invoke(Object obj, Object obj2) {
        ChatMessageBean bean = (ChatMessageBean) obj;
        // The bean is handed to the UI thread through runOnUiThread instead of being applied on
        // the calling thread.
        activity.runOnUiThread(new ChatMessageArrivalTask(activity, bean));
    }

    @Override
    public void invoke(Object value) {
        // kind selects the role. Kinds 2 and 3 post the shared DOCTOR_CHAT tasks, and kind 4 posts
        // a UiTaskRunnable for the activity. Any other kind casts the value to String and stores
        // it as the chat user's id, so kind 1 with "u7" sets the id to "u7".
        switch (kind) {
            case 2:
                activity.runOnUiThread(ChatLiveTask.DOCTOR_CHAT);
                return;
            case 3:
                activity.runOnUiThread(StartupTask.DOCTOR_CHAT);
                return;
            case 4:
                activity.runOnUiThread(new UiTaskRunnable(activity));
                return;
            default:
                activity.chatUser.setId((String) value);
                return;
        }
    }

}
