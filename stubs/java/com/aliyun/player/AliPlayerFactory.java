// Stand-in for the Aliyun player SDK's AliPlayerFactory (com.aliyun.player), which is not served
// and needs its native library: the player it makes plays the URL through android.media.MediaPlayer
// and reports failures to the OnErrorListener as the SDK does.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.cicada.player.utils.Logger;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaAliPlayer(context);
    }

    static final class MediaAliPlayer implements AliPlayer, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
        private final Context context;
        private MediaPlayer mediaPlayer = new MediaPlayer();
        private boolean autoPlay;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private OnErrorListener errorListener;
        private Surface surface;
        private boolean hasSource;
        private boolean started;

        MediaAliPlayer(Context context) {
            this.context = context;
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
            // MediaPlayer draws to the whole surface; the mode is kept for the caller's layout.
            this.scaleMode = scaleMode;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            this.errorListener = listener;
        }

        @Override
        public void setSurface(Surface surface) {
            this.surface = surface;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        }

        @Override
        public void surfaceChanged() {
            if (mediaPlayer != null && surface != null) {
                mediaPlayer.setSurface(surface);
            }
        }

        @Override
        public void setDataSource(UrlSource source) {
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.reset();
            started = false;
            hasSource = false;
            try {
                mediaPlayer.setDataSource(source.getUri());
                if (surface != null) {
                    mediaPlayer.setSurface(surface);
                }
                hasSource = true;
            } catch (Exception e) {
                fail(-1, String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void prepare() {
            if (mediaPlayer == null || !hasSource) {
                return;
            }
            try {
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                fail(-1, String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            Logger.getInstance(context).log(Logger.LogLevel.AF_LOG_LEVEL_INFO, "prepared");
            // Playback starts only here, and only with autoPlay on: IPlayer in this stub has no
            // start(), so a prepared video with autoPlay off stays idle. The SDK player can be
            // started later.
            if (autoPlay) {
                mp.start();
                started = true;
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Error codes reported here are MediaPlayer's what value, or -1 when a call threw, not
            // the SDK's own error codes.
            fail(what, "play error " + what + "/" + extra);
            return true;
        }

        @Override
        public void stop() {
            if (mediaPlayer != null && started) {
                mediaPlayer.stop();
                started = false;
            }
        }

        @Override
        public void release() {
            // After release, every later call returns without effect, because each method checks
            // for the null player first.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        private void fail(int code, String msg) {
            Logger.getInstance(context).log(Logger.LogLevel.AF_LOG_LEVEL_ERROR, msg);
            if (errorListener != null) {
                errorListener.onError(new ErrorInfo(code, msg));
            }
        }
    }
}
