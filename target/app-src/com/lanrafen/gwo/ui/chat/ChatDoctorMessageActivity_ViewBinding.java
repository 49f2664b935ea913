package com.lanrafen.gwo.ui.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.chat.messages.CustomMessageInput;
import org.dorravio.core.chat.messages.MessagesList;

import binding.ViewFinder;

/**
 * Binds the toolbar, message list, input and call-service icon by id and expected type. Unbind
 * nulls all four and detaches the target, so the activity holds no views afterwards.
 */
public class ChatDoctorMessageActivity_ViewBinding implements Unbinder {
    public ChatDoctorMessageActivity target;

    public ChatDoctorMessageActivity_ViewBinding(ChatDoctorMessageActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.messagesList = ViewFinder.findViewAsType(source, R.id.messagesList, "field 'messagesList'", MessagesList.class);
        target.input = ViewFinder.findViewAsType(source, R.id.input, "field 'input'", CustomMessageInput.class);
        target.callService = ViewFinder.findViewAsType(source, R.id.callService, "field 'callService'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ChatDoctorMessageActivity target = this.target;
        // A second unbind throws rather than clearing fields on an already detached target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.messagesList = null;
        target.input = null;
        target.callService = null;
    }
}
