/*
 * Wraps a comment count as an event; Lombok generates its accessors.
 */
package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class CommentCountEvent {
    private int count;

    public CommentCountEvent(int count) {
        this.count = count;
    }
}
