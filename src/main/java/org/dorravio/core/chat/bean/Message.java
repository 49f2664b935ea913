/*
 * Holds one chat message: id, sender, text and creation time are fixed at construction, and an
 * optional image and article are attached through setters. getImageUrl is how the message list
 * spots an image message. It returns null until setImage is given an image, and in that case the
 * list treats the message as text unless a registered content type claims it.
 */
package org.dorravio.core.chat.bean;

import org.dorravio.core.chat.commons.models.MessageContentType;

import java.util.Date;

/**
 * A chat message: text, or an image, a voice clip or an article card (the typed cards of the
 * chats, with their JSON data and title colour).
 */
public class Message implements MessageContentType, MessageContentType.Image {
    private final String id;
    private final String text;
    private final Date createdAt;
    private final User user;
    /**
     * Null until setImage is called. There is no getter for it; callers go through getImageUrl.
     */
    private Image image;
    private Voice voice;
    private Article article;

    public Message(String id, User user, String text) {
        // Without a given time, the message is stamped with the moment it is built.
        this(id, user, text, new Date());
    }

    public Message(String id, User user, String text, Date createdAt) {
        this.id = id;
        this.text = text;
        this.user = user;
        this.createdAt = createdAt;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public String getImageUrl() {
        // Null both when no image is set and when the image was built with a null url.
        return image == null ? null : image.url;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Voice getVoice() {
        return voice;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }
    }

    public static class Voice {
        private final String url;
        private final int duration;

        public Voice(String url, int duration) {
            this.url = url;
            this.duration = duration;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The voice holders show this as m:ss after dividing by 60, so it is read as whole
         * seconds.
         */
        public int getDuration() {
            return duration;
        }
    }

    /**
     * A card: its kind (the chat's message type), title, text, the JSON data behind it and the
     * title colour (0 when none is given).
     */
    public static class Article {
        private final int type;
        private final String title;
        private final String content;
        private final String data;
        private final int color;

        /**
         * Leaves the colour at 0, the value that means no title colour was given.
         */
        public Article(int type, String title, String content, String data) {
            this(type, title, content, data, 0);
        }

        public Article(int type, String title, String content, String data, int color) {
            this.type = type;
            this.title = title;
            this.content = content;
            this.data = data;
            this.color = color;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getData() {
            return data;
        }

        public int getColor() {
            return color;
        }
    }
}
