package com.dueeeke.videoplayer.controller;

/**
 * Stand-in for DKPlayer's MediaPlayerControl (com.dueeeke.videoplayer, not served here): what a
 * player offers its controller and the controller's components.
 */
public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    void replay(boolean resetPosition);
}
