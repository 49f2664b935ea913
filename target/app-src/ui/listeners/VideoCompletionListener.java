package ui.listeners;

import android.media.MediaPlayer;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.release.CamcorderFragment;

import org.dorravio.camcorder.progresslibrary.widget.PlayView;

/**
 * One class serves two targets; kind, set by the constructor used, selects the branch: 0 for the
 * fragment, anything else for the PlayView.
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
            default: {
                PlayView play = (PlayView) target;
                // Rewinds, clears the progress bar, shows the play icon and marks playback stopped
                // before the player is reset.
                play.mediaPlayer.seekTo(0);
                play.controls.progressBar.setProgress(0);
                play.controls.playButton.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
                play.playing = false;
                play.mediaPlayer.reset();
                // Throws a NullPointerException.
                throw null;
            }
        }
    }

    public VideoCompletionListener(CamcorderFragment f) {
        this.kind = 0;
        this.target = f;
    }

    public VideoCompletionListener(PlayView play) {
        this.kind = 1;
        this.target = play;
    }
}
