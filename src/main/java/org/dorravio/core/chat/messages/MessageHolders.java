/*
 * Maps each chat list item to a view type, and each view type back to a holder. getViewType gives
 * dates a header type. A message gets a kind: the first registered content type whose checker
 * accepts it, else image when it has an image url, else text. The kind is negated when the
 * message's sender id matches the given one. getHolder reverses this: it picks the incoming or
 * outgoing holder class and layout by sign, inflates the layout, builds the holder by reflection
 * and then gives it the image loader.
 */
package org.dorravio.core.chat.messages;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.R;

import org.dorravio.core.chat.commons.ImageLoader;
import org.dorravio.core.chat.commons.models.IMessage;
import org.dorravio.core.chat.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Which layout and holder the message list uses for each kind of message: text and image
 * bubbles, and the content types registered with a checker that says whether a message has that
 * content. Incoming and outgoing messages (told apart by the sender id) have their own pair.
 */
public class MessageHolders {
    /**
     * The built-in types sit above 128, the largest absolute value a byte type can have, so
     * registered content types can never collide with them.
     */
    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_TEXT_MESSAGE = 131;
    static final int VIEW_TYPE_IMAGE_MESSAGE = 132;

    /**
     * Layout ids stay 0 until their setter is called. The setters return this so calls can be
     * chained.
     */
    private int incomingTextLayout;
    private int outcomingTextLayout;
    private int incomingImageLayout;
    private int outcomingImageLayout;
    /**
     * Checked in registration order; the first match wins in both getViewType and getHolder.
     */
    private final List<ContentTypeConfig> customContentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextLayout(int layout) {
        this.incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextLayout(int layout) {
        this.outcomingTextLayout = layout;
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        this.incomingImageLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingImageLayout(int layout) {
        this.outcomingImageLayout = layout;
        return this;
    }

    public MessageHolders registerContentType(byte type,
                                              Class<? extends BaseMessageViewHolder> incomingHolder, int incomingLayout,
                                              Class<? extends BaseMessageViewHolder> outcomingHolder, int outcomingLayout,
                                              ContentChecker contentChecker) {
        // Zero is refused because the sign of the view type marks outgoing messages, and 0 cannot
        // be told apart from its negation.
        if (type == 0) {
            throw new IllegalArgumentException("content type must be greater or less than '0'!");
        }
        // Duplicates are not checked. Registering 3 and then -3 gives both view type 3, and only
        // the first one's holders and checker are ever used.
        customContentTypes.add(new ContentTypeConfig(type, incomingHolder, incomingLayout, outcomingHolder, outcomingLayout, contentChecker));
        return this;
    }

    /**
     * The view type of a list item: a date header, or the message kind, negative for the sender's
     * own messages.
     */
    @SuppressWarnings("unchecked")
    int getViewType(Object item, String senderId) {
        // Date items in the list become headers, and the header type is never negated.
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        // A message with no user, or a user with no id, counts as incoming.
        boolean isOutcoming = message.getUser() != null && message.getUser().getId() != null
                && message.getUser().getId().equals(senderId);
        int viewType = VIEW_TYPE_TEXT_MESSAGE;
        boolean custom = false;
        for (ContentTypeConfig config : customContentTypes) {
            if (config.checker != null && config.checker.hasContentFor(message, config.type)) {
                viewType = Math.abs(config.type);
                // Negative registered types are folded to their absolute value, so -5 gives kind 5
                // and the sign stays free to mark direction.
                custom = true;
                break;
            }
        }
        // A message is an image message only when no content type claimed it and its url is not
        // null; a null url falls back to text.
        if (!custom && message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null) {
            viewType = VIEW_TYPE_IMAGE_MESSAGE;
        }
        // For example, a text message from the sender id gives -131, and an image from someone
        // else gives 132.
        return isOutcoming ? -viewType : viewType;
    }

    RecyclerView.ViewHolder getHolder(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        // Headers are built in code, full-width and centred, not inflated from a layout.
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setGravity(android.view.Gravity.CENTER);
            return new DateHeaderViewHolder(header);
        }
        boolean isOutcoming = viewType < 0;
        int type = Math.abs(viewType);
        Class<? extends BaseMessageViewHolder> holderClass;
        int layout;
        if (type == VIEW_TYPE_TEXT_MESSAGE) {
            holderClass = isOutcoming ? OutcomingTextMessageViewHolder.class : IncomingTextMessageViewHolder.class;
            layout = isOutcoming ? outcomingTextLayout : incomingTextLayout;
        } else if (type == VIEW_TYPE_IMAGE_MESSAGE) {
            holderClass = isOutcoming ? OutcomingImageMessageViewHolder.class : IncomingImageMessageViewHolder.class;
            layout = isOutcoming ? outcomingImageLayout : incomingImageLayout;
        } else {
            ContentTypeConfig config = null;
            for (ContentTypeConfig c : customContentTypes) {
                if (Math.abs(c.type) == type) {
                    config = c;
                    break;
                }
            }
            // Reached for a view type that getViewType could not produce from the current
            // registrations.
            if (config == null) {
                throw new IllegalStateException("Wrong message view type: " + viewType);
            }
            holderClass = isOutcoming ? config.outcomingHolder : config.incomingHolder;
            layout = isOutcoming ? config.outcomingLayout : config.incomingLayout;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // The image loader is set after construction, so holder constructors see it as null and
        // may only use it from onBind.
        BaseMessageViewHolder holder = createHolder(holderClass, view);
        holder.imageLoader = imageLoader;
        return holder;
    }

    /**
     * Tries a (View, Object) constructor first, passing a null payload, and falls back to a (View)
     * constructor. setAccessible lets non-public constructors be used. Any failure, including a
     * missing constructor or one that throws, is rethrown as an IllegalStateException naming the
     * class.
     */
    private static BaseMessageViewHolder createHolder(Class<? extends BaseMessageViewHolder> holderClass, View view) {
        try {
            try {
                Constructor<? extends BaseMessageViewHolder> constructor = holderClass.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                Constructor<? extends BaseMessageViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    /**
     * Says whether a message carries the content of a registered type.
     */
    public interface ContentChecker<MESSAGE extends IMessage> {

        /**
         * The type passed in is the registered byte as given, sign included.
         */
        boolean hasContentFor(MESSAGE message, byte type);
    }

    private static class ContentTypeConfig {
        final byte type;
        final Class<? extends BaseMessageViewHolder> incomingHolder;
        final int incomingLayout;
        final Class<? extends BaseMessageViewHolder> outcomingHolder;
        final int outcomingLayout;
        /**
         * Stored as a raw type, which is why getViewType suppresses unchecked warnings when
         * calling it.
         */
        final ContentChecker checker;

        ContentTypeConfig(byte type, Class<? extends BaseMessageViewHolder> incomingHolder, int incomingLayout,
                          Class<? extends BaseMessageViewHolder> outcomingHolder, int outcomingLayout, ContentChecker checker) {
            this.type = type;
            this.incomingHolder = incomingHolder;
            this.incomingLayout = incomingLayout;
            this.outcomingHolder = outcomingHolder;
            this.outcomingLayout = outcomingLayout;
            this.checker = checker;
        }
    }

    /**
     * Shows a Date item as year-month-day, with a four-digit year and two-digit month and day.
     */
    static class DateHeaderViewHolder extends RecyclerView.ViewHolder {

        DateHeaderViewHolder(View itemView) {
            super(itemView);
        }

        void onBind(Date date) {
            ((TextView) itemView).setText(DateFormat.format("yyyy-MM-dd", date));
        }
    }

    /**
     * The base of every message holder: the payload given at registration and the list's image
     * loader.
     */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        /**
         * Set from the holder's constructor. getHolder passes null when the class has a (View,
         * Object) constructor.
         */
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);

        public ImageLoader getImageLoader() {
            return imageLoader;
        }

        /**
         * Shared by the text holders. Shows the time as 24-hour hour and minute, and leaves the
         * view untouched when either the view or the time is missing.
         */
        static void bindTime(TextView time, IMessage message) {
            if (time != null && message.getCreatedAt() != null) {
                time.setText(DateFormat.format("HH:mm", message.getCreatedAt()));
            }
        }
    }

    /**
     * A message from someone else: text, time and the sender's avatar.
     */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;
        protected TextView time;
        protected ImageView userAvatar;

        /**
         * Views the layout lacks stay null and are skipped when binding.
         */
        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
            time = itemView.findViewById(R.id.messageTime);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            bindTime(time, message);
            if (userAvatar != null) {
                // The avatar is hidden, taking no space, when there is no loader, no user, or a
                // null or empty avatar address.
                String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
                boolean show = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }
    }

    /**
     * The sender's own message: text and time.
     */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;
        protected TextView time;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            bindTime(time, message);
        }
    }

    /**
     * An image from someone else, with the sender's avatar.
     */
    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends IncomingTextMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        @Override
        public void onBind(MESSAGE message) {
            // The text holder binds text, time and avatar first, so an image layout may carry
            // those views too.
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), null);
            }
        }
    }

    /**
     * The sender's own image.
     */
    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends OutcomingTextMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        @Override
        public void onBind(MESSAGE message) {
            // The outgoing text holder binds text and time first. The image is only loaded when
            // the layout has an image view and a loader was given.
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), null);
            }
        }
    }
}
