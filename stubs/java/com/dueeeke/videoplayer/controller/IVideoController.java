package com.dueeeke.videoplayer.controller;

/**
 * Stand-in for DKPlayer's IVideoController (com.dueeeke.videoplayer, not served here): the
 * progress and auto-hide timers of a controller.
 */
public interface IVideoController {
    void startProgress();

    void stopProgress();

    void startFadeOut();

    void stopFadeOut();
}
