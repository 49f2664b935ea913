/*
 * Every call forwards to the wrapped player or controller. The library's wrapper also offers
 * fullscreen, lock, show/hide and speed calls, which this stub leaves out.
 */
package com.dueeeke.videoplayer.controller;

/**
 * Stand-in for DKPlayer's ControlWrapper (com.dueeeke.videoplayer, not served here): hands a
 * component both the player and its controller.
 */
public class ControlWrapper {

    private final MediaPlayerControl playerControl;
    private final IVideoController controller;

    public ControlWrapper(MediaPlayerControl playerControl, IVideoController controller) {
        this.playerControl = playerControl;
        this.controller = controller;
    }

    public void start() {
        playerControl.start();
    }

    public void pause() {
        playerControl.pause();
    }

    public boolean isPlaying() {
        return playerControl.isPlaying();
    }

    /** Pauses a playing video, otherwise starts it. */
    public void togglePlay() {
        if (playerControl.isPlaying()) {
            playerControl.pause();
        } else {
            playerControl.start();
        }
    }

    public void replay(boolean resetPosition) {
        playerControl.replay(resetPosition);
    }

    public long getDuration() {
        return playerControl.getDuration();
    }

    public long getCurrentPosition() {
        return playerControl.getCurrentPosition();
    }

    public void seekTo(long pos) {
        playerControl.seekTo(pos);
    }

    public int getBufferedPercentage() {
        return playerControl.getBufferedPercentage();
    }

    public void startProgress() {
        controller.startProgress();
    }

    public void stopProgress() {
        controller.stopProgress();
    }

    public void startFadeOut() {
        controller.startFadeOut();
    }

    public void stopFadeOut() {
        controller.stopFadeOut();
    }
}
