/*
 * Turns a RecyclerView into a bottom-anchored chat list. setAdapter installs a reversed vertical
 * LinearLayoutManager and gives that same manager to the adapter so it can scroll to the newest
 * row. It also adds a scroll listener that asks the adapter for older messages once the top of the
 * list is close. The listener then waits for the item count to grow before it asks again.
 */
package org.dorravio.core.chat.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list: laid out from the bottom, newest message first, asking its adapter for older
 * messages when scrolled near the top.
 */
public class MessagesList extends RecyclerView {

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends org.dorravio.core.chat.commons.models.IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        // With reverseLayout set to true, adapter position 0, the newest message, is drawn at the
        // bottom, and higher positions stack upward.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setItemAnimator(new DefaultItemAnimator());
        setLayoutManager(layoutManager);
        // addToStart and the three-argument addToEnd scroll through this manager; until it is set,
        // their scroll requests do nothing.
        adapter.setLayoutManager(layoutManager);
        addOnScrollListener(new LoadMoreScrollListener(layoutManager, adapter));
        super.setAdapter(adapter);
    }

    /**
     * loading starts as true, so no page is requested until the first items arrive and the count
     * rises above previousTotalItemCount.
     */
    private static class LoadMoreScrollListener extends OnScrollListener {
        private static final int VISIBLE_THRESHOLD = 5;
        private final LinearLayoutManager layoutManager;
        private final MessagesListAdapter<?> adapter;
        private int currentPage = 0;
        private int previousTotalItemCount = 0;
        private boolean loading = true;

        LoadMoreScrollListener(LinearLayoutManager layoutManager, MessagesListAdapter<?> adapter) {
            this.layoutManager = layoutManager;
            this.adapter = adapter;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // A drop in the count means the list was cleared or replaced, so paging starts again
            // from page 0. An empty list waits for new items before it requests anything.
            if (totalItemCount < previousTotalItemCount) {
                currentPage = 0;
                previousTotalItemCount = totalItemCount;
                if (totalItemCount == 0) {
                    loading = true;
                }
            }
            // Growth while a request is pending means the page has arrived, so the next request
            // can go out.
            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
            // In the reversed layout, the last visible position is the oldest row on screen.
            // Example: with 20 rows and position 16 showing, 16 + 5 = 21 > 20, so page 1 is
            // requested and loading blocks further requests until the count grows.
            if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
                currentPage++;
                adapter.onLoadMore(currentPage, totalItemCount);
                loading = true;
            }
        }
    }
}
