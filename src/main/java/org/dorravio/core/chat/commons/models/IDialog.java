/*
 * What the dialog list adapter reads from a conversation to draw its row and to report clicks on
 * it.
 */
package org.dorravio.core.chat.commons.models;

import java.util.List;

/**
 * One conversation of the dialog list.
 */
public interface IDialog<MESSAGE extends IMessage> {

    String getId();

    String getDialogPhoto();

    String getDialogName();

    List<? extends IUser> getUsers();

    MESSAGE getLastMessage();

    int getUnreadCount();
}
