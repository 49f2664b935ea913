/*
 * Holds one conversation for the dialog list, with its last message typed as this package's
 * Message. All values come from the constructor, and no setter changes them.
 */
package org.dorravio.core.chat.bean;

import org.dorravio.core.chat.commons.models.IDialog;

import java.util.List;

/**
 * A conversation: its photo and name, the users in it, the last message and the unread count.
 */
public class Dialog implements IDialog<Message> {
    private final String id;
    private final String dialogName;
    private final String dialogPhoto;
    private final List<User> users;
    private Message lastMessage;
    private final int unreadCount;

    public Dialog(String id, String name, String photo, List<User> users, Message lastMessage, int unreadCount) {
        this.id = id;
        this.dialogName = name;
        this.dialogPhoto = photo;
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // through getUsers.
        this.users = users;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDialogPhoto() {
        return dialogPhoto;
    }

    @Override
    public String getDialogName() {
        return dialogName;
    }

    @Override
    public List<User> getUsers() {
        return users;
    }

    @Override
    public Message getLastMessage() {
        return lastMessage;
    }

    @Override
    public int getUnreadCount() {
        // The dialog list hides the unread badge when this is 0 or less.
        return unreadCount;
    }
}
