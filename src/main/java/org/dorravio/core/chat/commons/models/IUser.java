/*
 * A sender's id, which is compared to pick out outgoing messages, plus a name and avatar.
 */
package org.dorravio.core.chat.commons.models;

/**
 * A chat participant.
 */
public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
