/*
 * Extends the outgoing text bubble, so text and time bind as usual, and adds the clip's length
 * shown as minutes and two-digit seconds.
 */
package org.dorravio.core.chat.media;

import android.view.View;
import android.widget.TextView;

import com.lanrafen.gwo.R;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.messages.MessageHolders;

import java.util.Locale;

/**
 * A voice message bubble: its length as m:ss and its time.
 */
public class OutcomingVoiceMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {
    private final TextView duration;

    public OutcomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        duration = itemView.findViewById(R.id.duration);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        if (duration != null && message.getVoice() != null) {
            // A 61-second clip shows as 1:01. Nothing is set when the layout has no duration view
            // or the message has no voice.
            int seconds = message.getVoice().getDuration();
            duration.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
        }
    }
}
