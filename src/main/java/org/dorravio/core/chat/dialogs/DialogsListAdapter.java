/*
 * Keeps its own copy of the conversations and binds each one into a row inflated from the layout
 * given to the constructor. Each holder looks up the row's five views once by id, and each view is
 * filled only if the layout has it, so a layout may leave any of them out. The tap and long-press
 * listeners are read when the gesture happens, so they can be set before or after items are bound.
 */
package org.dorravio.core.chat.dialogs;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.R;

import org.dorravio.core.chat.commons.ImageLoader;
import org.dorravio.core.chat.commons.models.IDialog;
import org.dorravio.core.chat.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations: photo, name, last message and its time, unread count.
 */
public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.DialogViewHolder> {
    private final int itemLayoutId;
    private final ImageLoader imageLoader;
    private final List<DIALOG> items = new ArrayList<>();
    /**
     * Declared with ? super, so a listener written for a wider dialog type, such as IDialog, can
     * be set.
     */
    private OnDialogClickListener<? super DIALOG> onDialogClickListener;
    private OnDialogLongClickListener<? super DIALOG> onDialogLongClickListener;

    public DialogsListAdapter(int itemLayoutId, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.imageLoader = imageLoader;
    }

    /**
     * Copies the given list, so later changes to the caller's list are not shown until setItems is
     * called again. Every row is then rebound.
     */
    public void setItems(List<DIALOG> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<? super DIALOG> onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<? super DIALOG> onDialogLongClickListener) {
        this.onDialogLongClickListener = onDialogLongClickListener;
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching them, so the parent's layout params apply. Every row
        // uses the same layout, since there is only one view type.
        return new DialogViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
        final DIALOG dialog = items.get(position);
        if (holder.name != null) {
            holder.name.setText(dialog.getDialogName());
        }
        if (holder.avatar != null && imageLoader != null) {
            imageLoader.loadImage(holder.avatar, dialog.getDialogPhoto(), null);
        }
        IMessage last = dialog.getLastMessage();
        if (holder.lastMessage != null) {
            holder.lastMessage.setText(last == null ? "" : last.getText());
        }
        if (holder.date != null) {
            // Shows only hour and minute in 24-hour form, such as 09:05. The text is empty when
            // there is no last message or it has no time.
            holder.date.setText(last == null || last.getCreatedAt() == null ? "" : DateFormat.format("HH:mm", last.getCreatedAt()));
        }
        if (holder.unread != null) {
            holder.unread.setText(String.valueOf(dialog.getUnreadCount()));
            // The count is set even when the badge is hidden. With 0 unread the badge is GONE and
            // takes no space.
            holder.unread.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        }
        // The dialog is captured on each bind, so a recycled row reports the conversation it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onDialogClick(dialog);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onDialogLongClickListener == null) {
                // Returning false leaves the long press unconsumed when no listener is set.
                return false;
            }
            onDialogLongClickListener.onDialogLongClick(dialog);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {

        void onDialogClick(DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {

        void onDialogLongClick(DIALOG dialog);
    }

    static class DialogViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView lastMessage;
        final TextView date;
        final TextView unread;

        DialogViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.dialogAvatar);
            name = itemView.findViewById(R.id.dialogName);
            lastMessage = itemView.findViewById(R.id.dialogLastMessage);
            date = itemView.findViewById(R.id.dialogDate);
            unread = itemView.findViewById(R.id.dialogUnreadBubble);
        }
    }
}
