package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class AttentionEvent {
    private int follow;

    public AttentionEvent(int follow) {
        this.follow = follow;
    }
}
