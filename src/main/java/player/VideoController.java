/*
 * Layers control components over a video player and fans player events out to them. setMediaPlayer
 * wraps the player in a ControlWrapper and attaches every component, and components added later
 * are attached on the spot. setPlayState and setBufferedPercentage pass the player's state and
 * buffering on to each component, and components keep the order they were added in. Two Runnables
 * posted on this view drive a once-a-second progress tick and the delayed hide. A tap toggles
 * visibility, IDLE drops private components, and ERROR or COMPLETED stops the tick and hides the
 * controls.
 */
package player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import control.ControlComponent;

/**
 * The controls layer of a {@link VideoPlayer}. Its components (error, completion, title and gesture
 * views, or a page's own overlay added as private) hear every play-state change; a tap shows or
 * hides them, and they fade out after a few seconds.
 */
public class VideoController extends FrameLayout implements IVideoController {

    /**
     * Milliseconds from the last show until the controls hide by themselves (4 seconds).
     */
    private static final int FADE_OUT_DELAY = 4000;

    /** Component → whether it is private (lives in a page's layout rather than in this view). */
    private final Map<ControlComponent, Boolean> components = new LinkedHashMap<>();
    /**
     * Stays null until setMediaPlayer runs, so components added before that are attached there.
     */
    private ControlWrapper controlWrapper;
    /**
     * Lets show and hide dispatch to components only on a real change of visibility.
     */
    private boolean showing;
    private boolean enableOrientation;
    private boolean canChangePosition = true;
    /**
     * The last state received from the player; it is replayed to components added later and
     * decides whether a tap may show the controls.
     */
    private int playState;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (controlWrapper != null) {
                int duration = (int) controlWrapper.getDuration();
                int position = (int) controlWrapper.getCurrentPosition();
                for (ControlComponent component : components.keySet()) {
                    component.setProgress(duration, position);
                }
            }
            // Reposts itself every second until stopProgress removes it, even while no player is
            // attached.
            postDelayed(this, 1000);
        }
    };

    private final Runnable fadeOutTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setMediaPlayer(MediaPlayerControl player) {
        // Each new player gets a new wrapper, and every component already added is re-attached to
        // it.
        controlWrapper = new ControlWrapper(player, this);
        for (ControlComponent component : components.keySet()) {
            component.attach(controlWrapper);
        }
    }

    public void addComponent(ControlComponent... added) {
        for (ControlComponent component : added) {
            addComponent(component, false);
        }
    }

    /**
     * @param isPrivate true for a view that stays in its page's layout; it is dropped again when
     *                  the player is released
     */
    public void addComponent(ControlComponent component, boolean isPrivate) {
        components.put(component, isPrivate);
        if (controlWrapper != null) {
            component.attach(controlWrapper);
        }
        View view = component.getView();
        if (!isPrivate && view != null) {
            // Index 0 places each new component beneath those added before it in drawing order.
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (isPrivate) {
            // A private component is hosted by its page, not by this view, so it is told directly
            // that it is now active.
            component.onActivatedChanged(true);
        }
        // Replays the current state so a late-added component matches the player at once.
        component.onPlayStateChanged(playState);
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    /**
     * False keeps a sideways drag over a {@link component.PlayerGestureView} from seeking, as for a
     * live stream.
     */
    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public boolean isCanChangePosition() {
        return canChangePosition;
    }

    void setPlayState(int state) {
        playState = state;
        // Iterates over a copy, so a callback that adds a component cannot break the loop.
        for (ControlComponent component : new ArrayList<>(components.keySet())) {
            component.onPlayStateChanged(state);
        }
        switch (state) {
            // IDLE is what release() reports, so a page must add its private overlay again after
            // each release.
            case VideoPlayer.STATE_IDLE:
                stopProgress();
                stopFadeOut();
                showing = false;
                removePrivateComponents();
                break;
            case VideoPlayer.STATE_ERROR:
            case VideoPlayer.STATE_PLAYBACK_COMPLETED:
                stopProgress();
                // hide() also cancels a pending fade-out.
                hide();
                break;
            default:
                break;
        }
    }

    void setBufferedPercentage(int percent) {
        for (ControlComponent component : components.keySet()) {
            component.onBufferingUpdate(percent);
        }
    }

    private void removePrivateComponents() {
        List<ControlComponent> removed = new ArrayList<>();
        for (Map.Entry<ControlComponent, Boolean> entry : components.entrySet()) {
            if (entry.getValue()) {
                removed.add(entry.getKey());
            }
        }
        // Entries are collected first and removed afterwards, so the map is not changed while its
        // entries are being iterated.
        for (ControlComponent component : removed) {
            components.remove(component);
            component.onActivatedChanged(false);
        }
    }

    public void show() {
        if (!showing) {
            showing = true;
            dispatchVisibility(true, new AlphaAnimation(0f, 1f));
        }
        // Every show restarts the 4-second timer, even when the controls are already showing.
        startFadeOut();
    }

    public void hide() {
        stopFadeOut();
        if (showing) {
            showing = false;
            dispatchVisibility(false, new AlphaAnimation(1f, 0f));
        }
    }

    private void dispatchVisibility(boolean visible, Animation anim) {
        // One Animation instance with a 300ms duration is shared by all components for this
        // change.
        anim.setDuration(300);
        for (ControlComponent component : components.keySet()) {
            component.onVisibilityChanged(visible, anim);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on ACTION_UP. A tap while the controls show hides them in any state, but a tap
        // shows them only when PLAYING or PAUSED.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (showing) {
                hide();
            } else if (playState == VideoPlayer.STATE_PLAYING || playState == VideoPlayer.STATE_PAUSED) {
                show();
            }
            performClick();
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    @Override
    public void startProgress() {
        // Removing before posting means repeated starts never stack several ticks.
        removeCallbacks(progressTask);
        post(progressTask);
    }

    @Override
    public void stopProgress() {
        removeCallbacks(progressTask);
    }

    @Override
    public void startFadeOut() {
        removeCallbacks(fadeOutTask);
        // Each call pushes the hide back to a full 4 seconds from now.
        postDelayed(fadeOutTask, FADE_OUT_DELAY);
    }

    @Override
    public void stopFadeOut() {
        removeCallbacks(fadeOutTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both Runnables so neither stays posted after the view leaves the window.
        stopProgress();
        stopFadeOut();
    }
}
