/*
 * Wraps a video's like value as an event; Lombok generates its accessors.
 */
package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class VideoLikeEvent {
    private int like;

    public VideoLikeEvent(int like) {
        this.like = like;
    }
}
