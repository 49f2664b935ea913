package ui.listeners;

import android.media.MediaPlayer;

import com.lanrafen.gwo.ui.release.PreviewVideoActivity;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PreviewVideoActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        PreviewVideoActivity this_ = activity;
        // Restarts the video when it ends, so the preview loops; skipped if it is already playing.
        if (!this_.mVVPreview.isPlaying()) {
            this_.mVVPreview.start();
        }
    }

    public PreviewCompletionListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }
}
