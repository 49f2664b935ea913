package com.lanrafen.gwo.ui.chat;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.chat.dialogs.DialogsList;

import binding.ViewFinder;

/**
 * Looks up the toolbar and dialog list by id and expected type. Unbind nulls both and detaches the
 * target, and a second unbind throws.
 */
public class ChatDialogsActivity_ViewBinding implements Unbinder {
    public ChatDialogsActivity target;

    public ChatDialogsActivity_ViewBinding(ChatDialogsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.dialogsList = ViewFinder.findViewAsType(source, R.id.dialogsList, "field 'dialogsList'", DialogsList.class);
    }

    @Override
    public void unbind() {
        ChatDialogsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.dialogsList = null;
    }
}
