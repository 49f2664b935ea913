/*
 * A RecyclerView for conversations that lays its rows out vertically once a DialogsListAdapter is
 * attached.
 */
package org.dorravio.core.chat.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.dorravio.core.chat.commons.models.IDialog;

/**
 * The list of conversations.
 */
public class DialogsList extends RecyclerView {

    public DialogsList(Context context) {
        super(context);
    }

    public DialogsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogsList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This overload is picked only when the argument's static type is DialogsListAdapter. It sets
     * a default item animator and a top-to-bottom linear layout before attaching the adapter;
     * RecyclerView's own setAdapter sets neither.
     */
    public <DIALOG extends IDialog> void setAdapter(DialogsListAdapter<DIALOG> adapter) {
        setItemAnimator(new DefaultItemAnimator());
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        super.setAdapter(adapter);
    }
}
