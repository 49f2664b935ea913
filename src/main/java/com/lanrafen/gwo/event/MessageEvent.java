/*
 * Wraps one message string as an event; Lombok generates its accessors.
 */
package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
