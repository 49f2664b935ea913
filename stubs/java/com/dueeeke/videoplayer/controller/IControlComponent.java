package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/**
 * Stand-in for DKPlayer's IControlComponent (com.dueeeke.videoplayer, not served here): a view a
 * controller keeps informed of the player's state.
 */
public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
