/*
 * Runs one MediaPlayer and one render view inside a FrameLayout. start from IDLE, START_ABORT or
 * ERROR checks the mobile network, tears down any old engine and calls startPrepare. startPrepare
 * builds a fresh MediaPlayer, puts a new render view at the bottom of the layout and calls
 * prepareAsync. From then on the MediaPlayer callbacks move playState through PREPARED, PLAYING,
 * BUFFERING, PLAYBACK_COMPLETED or ERROR. Every change passes through setPlayState to the
 * VideoController, and other calls act on the engine only while isInPlaybackState holds. The
 * Surface is made once the render view's texture becomes available, and each instance registers
 * itself with PlayerRegistry when it is constructed.
 */
package player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import manager.PlaybackManager;
import render.RenderViewFactory;

/**
 * The app's video view: plays one url through android.media.MediaPlayer into a TextureView made by
 * its {@link RenderViewFactory}, and tells its {@link VideoController} every change of state.
 *
 * @param <P> kept for the callers' {@code new VideoPlayer<>(..)}; the engine is always MediaPlayer
 */
public class VideoPlayer<P> extends FrameLayout implements MediaPlayerControl,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener,
        TextureView.SurfaceTextureListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    /**
     * Set when start refuses to prepare an http url on a mobile network before the network warning
     * is accepted; start may then be called again.
     */
    public static final int STATE_START_ABORT = 8;

    /**
     * Null until the first prepare, after release, and when startPrepare fails early on an empty
     * url.
     */
    private MediaPlayer mediaPlayer;
    private RenderViewFactory renderViewFactory = new RenderViewFactory();
    private RenderViewFactory.RenderView renderView;
    private Surface surface;
    private VideoController videoController;
    private String url;
    private boolean looping;
    /**
     * isInPlaybackState derives from this, so it decides which engine calls are allowed.
     */
    private int playState = STATE_IDLE;
    private int bufferedPercentage;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // PlayerRegistry.unregister(context) later releases every player whose getContext() is
        // that context.
        PlayerRegistry.register(this);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // Applies at once to a live engine; otherwise startPrepare applies the stored value.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setRenderViewFactory(RenderViewFactory factory) {
        this.renderViewFactory = factory;
    }

    public void setVideoController(VideoController controller) {
        if (videoController != null) {
            // Only the old controller's view is removed; its ControlWrapper is left as it was.
            removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            // addView refuses a child that already has a parent, so the controller is detached
            // from any earlier parent first.
            ViewGroup parent = (ViewGroup) controller.getParent();
            if (parent != null) {
                parent.removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
            // Replays the current state so the new controller starts out in step with the player.
            controller.setPlayState(playState);
        }
    }

    public int getCurrentPlayState() {
        return playState;
    }

    /** Prepares and plays the url; resumes when already prepared. */
    @Override
    public void start() {
        // These three states have no usable engine, so a full prepare is needed; any other state
        // only resumes.
        if (playState == STATE_IDLE || playState == STATE_START_ABORT || playState == STATE_ERROR) {
            // The check applies only to http urls (see onMobileNetwork), and nothing is prepared
            // until PlaybackManager records that the warning was accepted.
            if (onMobileNetwork() && !PlaybackManager.getInstance().networkWarningAccepted) {
                setPlayState(STATE_START_ABORT);
                return;
            }
            // Clears any leftover engine, render view and surface, such as those left behind by an
            // ERROR.
            releasePlayer();
            startPrepare();
        } else if (isInPlaybackState()) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        // Unlike start, a completed video is not restarted here.
        if (isInPlaybackState() && playState != STATE_PLAYBACK_COMPLETED && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Stops playback and frees the engine; the view can be moved and started again. */
    public void release() {
        // A second call does nothing once the player is IDLE.
        if (playState != STATE_IDLE) {
            releasePlayer();
            bufferedPercentage = 0;
            setPlayState(STATE_IDLE);
        }
    }

    /** There is no full-screen mode to leave, so the back press is never consumed here. */
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void replay(boolean resetPosition) {
        // In a playback state the engine is reused, seeking to 0 only when asked to. Otherwise a
        // full prepare runs, with no mobile-network check.
        if (isInPlaybackState()) {
            if (resetPosition) {
                mediaPlayer.seekTo(0);
            }
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        } else {
            releasePlayer();
            startPrepare();
        }
    }

    @Override
    public long getDuration() {
        // 0 while there is no prepared engine.
        return isInPlaybackState() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            // Positions are narrowed to int milliseconds for MediaPlayer.seekTo.
            mediaPlayer.seekTo((int) pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    private boolean isInPlaybackState() {
        // PREPARED, PLAYING, PAUSED, BUFFERING, BUFFERED and PLAYBACK_COMPLETED all count as
        // playback states.
        return mediaPlayer != null && playState != STATE_ERROR && playState != STATE_IDLE
                && playState != STATE_PREPARING && playState != STATE_START_ABORT;
    }

    private boolean onMobileNetwork() {
        // Local paths and content uris never trigger the warning; only urls beginning with "http"
        // are checked.
        if (url == null || !url.startsWith("http")) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private void startPrepare() {
        // A null or empty url goes straight to ERROR without creating an engine.
        if (TextUtils.isEmpty(url)) {
            setPlayState(STATE_ERROR);
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        renderView = renderViewFactory.create(getContext());
        renderView.setSurfaceTextureListener(this);
        // Index 0 keeps the video beneath the controller added by setVideoController.
        addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        try {
            // A leading "/" is read as a file path; anything else is parsed as a Uri and opened
            // through the context.
            if (url.startsWith("/")) {
                mediaPlayer.setDataSource(url);
            } else {
                mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            }
            mediaPlayer.setLooping(looping);
            // PREPARING is set before prepareAsync, so onPrepared's PREPARED always follows it.
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // The engine and render view made above stay in place until the next start or replay
            // calls releasePlayer.
            setPlayState(STATE_ERROR);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (renderView != null) {
            removeView(renderView);
            renderView = null;
        }
        // The surface is released after the render view is removed, and the next prepare creates a
        // new one.
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private void setPlayState(int state) {
        playState = state;
        if (videoController != null) {
            videoController.setPlayState(state);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The controller sees PREPARED and then PLAYING straight after it.
        setPlayState(STATE_PREPARED);
        mp.start();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        setPlayState(STATE_ERROR);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlayState(STATE_BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // BUFFERED is always reported, and PLAYING follows only if the engine is playing; a
            // paused player stays BUFFERED.
            setPlayState(STATE_BUFFERED);
            if (mp.isPlaying()) {
                setPlayState(STATE_PLAYING);
            }
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // MediaPlayer reports this as a percentage from 0 to 100; release() resets it to 0.
        bufferedPercentage = percent;
        if (videoController != null) {
            videoController.setBufferedPercentage(percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (renderView != null) {
            renderView.setVideoSize(width, height);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The engine already exists when the render view is added, so it normally gets the surface
        // here.
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            // Returning true lets the TextureView release its SurfaceTexture; the surface field is
            // kept until releasePlayer.
            mediaPlayer.setSurface(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
