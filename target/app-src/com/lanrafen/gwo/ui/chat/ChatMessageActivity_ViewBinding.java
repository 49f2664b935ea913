package com.lanrafen.gwo.ui.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.chat.messages.CustomMessageInput;
import org.dorravio.core.chat.messages.MessagesList;

import binding.ViewFinder;

/**
 * Binds the five view fields of ChatMessageActivity from the inflated layout; unbind() clears them
 * again.
 */
public class ChatMessageActivity_ViewBinding implements Unbinder {
    public ChatMessageActivity target;

    public ChatMessageActivity_ViewBinding(ChatMessageActivity target, View source) {
        this.target = target;

        // Each lookup passes the quoted field name along as a description of which field is being
        // bound.
        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.messagesList = ViewFinder.findViewAsType(source, R.id.messagesList, "field 'messagesList'", MessagesList.class);
        target.input = ViewFinder.findViewAsType(source, R.id.input, "field 'input'", CustomMessageInput.class);
        target.callService = ViewFinder.findViewAsType(source, R.id.callService, "field 'callService'", AppCompatImageView.class);
        target.ToReport = ViewFinder.findViewAsType(source, R.id.ToReport, "field 'ToReport'", RTextView.class);
    }

    @Override
    public void unbind() {
        ChatMessageActivity target = this.target;
        // Unbinding works only once. The first call sets target to null, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound view is nulled so the activity keeps no references to them after unbinding.
        target.mainToolbar = null;
        target.messagesList = null;
        target.input = null;
        target.callService = null;
        target.ToReport = null;
    }
}
