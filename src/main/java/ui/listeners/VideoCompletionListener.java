package ui.listeners;

import android.media.MediaPlayer;

import com.lanrafen.gwo.ui.release.CamcorderFragment;

/**
 * Loops the fragment's preview (kind 0).
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                CamcorderFragment f = (CamcorderFragment) target;
                // Restarts the preview when playback ends, so it loops; skipped if it is already
                // playing.
                if (!f.vvPreview.isPlaying()) {
                    f.vvPreview.start();
                }
                break;
            }
            // kind 1 (the progress library's PlayView, which the app does not hold) is taken out.
        }
    }

    public VideoCompletionListener(CamcorderFragment f) {
        this.kind = 0;
        this.target = f;
    }
}
