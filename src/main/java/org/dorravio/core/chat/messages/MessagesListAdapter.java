/*
 * Keeps one list of messages and Date header rows, with index 0 as the newest message. For each
 * position, holders picks the view type and the holder from the item and senderId. addToStart
 * prepends one new message, and addToEnd appends a page of older ones. Both keep a header after
 * the oldest message of each day, so the reversed layout draws it above that day. MessagesList
 * supplies the layout manager and calls onLoadMore, which reports the number of messages to the
 * OnLoadMoreListener rather than the number of rows.
 */
package org.dorravio.core.chat.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.dorravio.core.chat.commons.ImageLoader;
import org.dorravio.core.chat.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The messages of a chat, newest first (the list is laid out from the bottom), with optional date
 * headers. Messages whose user id is the sender id are the sender's own.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed with every item to holders.getViewType.
     */
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    /** Messages (MESSAGE) and date headers (Date). */
    private final List<Object> items = new ArrayList<>();
    /**
     * Only affects messages added later; headers already in items stay.
     */
    private boolean showHeader = true;
    private RecyclerView.LayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType, imageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts depend on holders giving a DateHeaderViewHolder for Date items and a
        // BaseMessageViewHolder for messages, since getItemViewType reads the same item.
        Object item = items.get(position);
        if (item instanceof Date) {
            ((MessageHolders.DateHeaderViewHolder) holder).onBind((Date) item);
            return;
        }
        final MESSAGE message = (MESSAGE) item;
        ((MessageHolders.BaseMessageViewHolder) holder).onBind(message);
        // Both listeners are set again on every bind because holders are recycled and must capture
        // this row's message. The adapter's listener fields are read at click time, so setting
        // them after binding still works.
        holder.itemView.setOnClickListener(v -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(message);
            }
        });
        // Returns false when no listener is set, so the long press is not consumed.
        holder.itemView.setOnLongClickListener(v -> {
            if (onMessageLongClickListener == null) {
                return false;
            }
            onMessageLongClickListener.onMessageLongClick(message);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    /**
     * Adds the newest message at the bottom, with a date header when its day is a new one.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        // Compares against the newest existing message, skipping headers. Example: if the newest
        // message is from yesterday and this one is from today, a header is added.
        boolean newDay = showHeader && (items.isEmpty() || !isSameDay(message.getCreatedAt(), firstMessageDate()));
        if (newDay) {
            // The header goes to index 0 and is then pushed to index 1 by the message, so it is
            // drawn just above the new message.
            items.add(0, message.getCreatedAt());
        }
        items.add(0, message);
        notifyItemRangeInserted(0, newDay ? 2 : 1);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages at the top; the list is taken as newest first unless reverse is set.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        // Returns early on an empty list; this is also needed because list.get(0) is read below.
        if (messages.isEmpty()) {
            return;
        }
        // Works on a copy so that reversing leaves the caller's list untouched.
        List<MESSAGE> list = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(list);
        }
        int oldSize = items.size();
        // If the current oldest row is a header for the same day as the first incoming message,
        // that day continues into this page. Its header is removed here and added again after that
        // day's last message.
        if (showHeader && !items.isEmpty() && items.get(oldSize - 1) instanceof Date
                && isSameDay((Date) items.get(oldSize - 1), list.get(0).getCreatedAt())) {
            items.remove(oldSize - 1);
            notifyItemRemoved(oldSize - 1);
            oldSize--;
        }
        for (int i = 0; i < list.size(); i++) {
            MESSAGE message = list.get(i);
            items.add(message);
            // Puts a header after the last message of each day and after the page's final message.
            // Example: Tue, Mon, Mon becomes Tue, header, Mon, Mon, header.
            if (showHeader && (i == list.size() - 1 || !isSameDay(message.getCreatedAt(), list.get(i + 1).getCreatedAt()))) {
                items.add(message.getCreatedAt());
            }
        }
        // oldSize already accounts for a removed header, so the inserted range starts exactly
        // where the new rows begin.
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    /**
     * As {@link #addToEnd(List, boolean)}, then shows the newest message when scroll is set.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse, boolean scroll) {
        addToEnd(messages, reverse);
        // Position 0 is the newest message, shown at the bottom.
        if (scroll && layoutManager != null && !items.isEmpty()) {
            layoutManager.scrollToPosition(0);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Walks every row on each call, counting only messages, never headers.
     */
    public int getMessagesCount() {
        int count = 0;
        for (Object item : items) {
            if (!(item instanceof Date)) {
                count++;
            }
        }
        return count;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> onMessageLongClickListener) {
        this.onMessageLongClickListener = onMessageLongClickListener;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * The total from the scroll listener counts header rows as well, so the listener gets
     * getMessagesCount() instead.
     */
    void onLoadMore(int page, int total) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, getMessagesCount());
        }
    }

    /**
     * Scans from index 0 and returns the newest message's date; returns null when no message is
     * present.
     */
    private Date firstMessageDate() {
        for (Object item : items) {
            if (item instanceof IMessage) {
                return ((IMessage) item).getCreatedAt();
            }
        }
        return null;
    }

    /**
     * Two nulls count as the same day; one null does not. Days are compared by year and
     * day-of-year in the default Calendar zone, so Dec 31 and Jan 1 differ.
     */
    private static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return a == b;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Called when the list is scrolled near its oldest message.
     */
    public interface OnLoadMoreListener {

        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {

        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {

        void onMessageLongClick(MESSAGE message);
    }
}
