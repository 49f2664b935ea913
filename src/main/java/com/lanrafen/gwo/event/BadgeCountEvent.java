package com.lanrafen.gwo.event;

/**
 * The number of unread messages for the badge on the messages tab.
 */
public class BadgeCountEvent {
    private final int count;

    public BadgeCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
