package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class FavEvent {
    private int fav;

    public FavEvent(int fav) {
        this.fav = fav;
    }
}
