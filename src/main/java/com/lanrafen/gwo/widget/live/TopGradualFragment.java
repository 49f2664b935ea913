/*
 * Keeps a live room's chat messages in a list owned by the fragment, not by its view. Messages
 * added while no view exists are therefore shown once onCreateView builds the list and scrolls to
 * the last one. A private adapter renders each message as a white TextView holding the sender name
 * in yellow followed by the content. Taps go to the host activity when it implements Callback; the
 * host is captured in onAttach and cleared in onDetach.
 */
package com.lanrafen.gwo.widget.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.R;

import java.util.ArrayList;
import java.util.List;

import chat.ChatMessage;

/**
 * The chat overlay of a live room: the room's messages, oldest at the top, the list fading out at
 * its top edge. A tapped message is handed to the host screen when it is a {@link Callback}.
 */
public class TopGradualFragment extends Fragment {
    private static final String ARG_TYPE = "type";
    /**
     * Survives onDestroyView; addMessage appends to it whether or not a view exists.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private RecyclerView messageList;
    /**
     * Null while detached or when the host does not implement Callback.
     */
    private Callback callback;

    /**
     * The type goes into the arguments, which the framework restores when it recreates the
     * fragment.
     */
    public static TopGradualFragment newInstance(int type) {
        TopGradualFragment fragment = new TopGradualFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Reset to null for a non-Callback host, so a callback from an earlier attach is not kept.
        callback = context instanceof Callback ? (Callback) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_gradual, container, false);
        messageList = view.findViewById(R.id.gradualMessageList);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(new MessageAdapter());
        // A view built after messages arrived opens on the newest one.
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so addMessage stops touching a destroyed view; the messages themselves are kept.
        messageList = null;
    }

    /**
     * Appends a message; with scrollToEnd the list shows it.
     */
    public void addMessage(ChatMessage message, boolean scrollToEnd) {
        messages.add(message);
        // Without a view only the data changes; the next adapter reads the whole list.
        if (messageList != null && messageList.getAdapter() != null) {
            // Only the new last index is announced: after the fifth add, position 4.
            messageList.getAdapter().notifyItemInserted(messages.size() - 1);
            if (scrollToEnd) {
                messageList.scrollToPosition(messages.size() - 1);
            }
        }
    }

    /**
     * The host screen, told of a tapped message.
     */
    public interface Callback {

        void onChatMessage(ChatMessage chatMessage);
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code: full width, wrap height, white text.
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setTextColor(Color.WHITE);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ChatMessage message = messages.get(position);
            SpannableStringBuilder line = new SpannableStringBuilder();
            // A null name becomes empty, so the span below covers zero characters.
            String name = message.getName() == null ? "" : message.getName();
            line.append(name);
            // EXCLUSIVE_EXCLUSIVE keeps the content appended after the name out of the yellow
            // span.
            line.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            line.append(message.getContent() == null ? "" : message.getContent());
            ((TextView) holder.itemView).setText(line);
            // Set again on each bind because holders are reused, capturing this row's message.
            // callback is read at click time, so after onDetach a tap does nothing.
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onChatMessage(message);
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
