/*
 * Holds one chat participant for the message and dialog lists. Id, name and avatar are fixed at
 * construction, while the online flag can be changed later through setOnline.
 */
package org.dorravio.core.chat.bean;

import org.dorravio.core.chat.commons.models.IUser;

/**
 * A chat participant: id, shown name, avatar address and whether the user is online.
 */
public class User implements IUser {
    private final String id;
    private final String name;
    private final String avatar;
    /**
     * Not part of IUser, so code that holds only an IUser cannot see it.
     */
    private boolean online;

    public User(String id, String name, String avatar, boolean online) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.online = online;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
