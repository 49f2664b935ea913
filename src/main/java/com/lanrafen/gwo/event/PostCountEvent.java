/*
 * Wraps a post count as an event; Lombok generates its accessors.
 */
package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class PostCountEvent {
    private int count;

    public PostCountEvent(int count) {
        this.count = count;
    }
}
