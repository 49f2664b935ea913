package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class ArticleLikeEvent {
    private int like;

    public ArticleLikeEvent(int like) {
        this.like = like;
    }
}
