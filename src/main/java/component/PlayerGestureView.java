/*
 * A transparent layer over the player that turns a horizontal drag into a seek. Once the finger
 * passes the system touch slop, it records the current position, stops progress updates and shows
 * an "mm:ss/mm:ss" label. It updates the target on each move, then seeks and restarts progress on
 * release. It reacts only while a ControlWrapper is attached, the last reported play state is 3,
 * 4, 6 or 7, and any VideoController parent allows position changes.
 */
package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;

import java.util.Locale;

import control.ControlComponent;

/**
 * Seeks by a sideways drag over the video (the whole width is one minute either way), showing the
 * target time while dragging. Taps fall through to the controller.
 */
public class PlayerGestureView extends FrameLayout implements ControlComponent {

    /**
     * Drag scale: on a 1080px-wide view a 270px drag moves 15 seconds.
     */
    private static final long FULL_WIDTH_MS = 60_000;

    private final TextView seekText;
    private final int touchSlop;
    private ControlWrapper controlWrapper;
    private float downX;
    private boolean dragging;
    private long startPosition;
    private long targetPosition;
    private boolean playing;

    public PlayerGestureView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        seekText = new TextView(context);
        seekText.setTextColor(Color.WHITE);
        seekText.setBackgroundColor(0x99000000);
        seekText.setVisibility(GONE);
        addView(seekText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controlWrapper == null || !playing
                || (getParent() instanceof player.VideoController && !((player.VideoController) getParent()).isCanChangePosition())) {
            // Refusing the down event means no later events of that gesture reach this view.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                // Claiming the down event makes the following move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // Moves within the slop stay a tap and leave playback untouched.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    // The base position is taken when dragging starts, not on the down event.
                    startPosition = controlWrapper.getCurrentPosition();
                    controlWrapper.stopProgress();
                    seekText.setVisibility(VISIBLE);
                }
                // The width check avoids dividing by zero before layout.
                if (dragging && getWidth() > 0) {
                    long duration = controlWrapper.getDuration();
                    // Clamped to the clip: starting at 10s, a drag of minus half the width asks
                    // for -20s and yields 0.
                    targetPosition = Math.max(0, Math.min(duration, startPosition + (long) (dx / getWidth() * FULL_WIDTH_MS)));
                    seekText.setText(format(targetPosition) + "/" + format(duration));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    seekText.setVisibility(GONE);
                    // Seeks only once, on release, to the last target shown.
                    controlWrapper.seekTo(targetPosition);
                    controlWrapper.startProgress();
                    return true;
                }
                // A tap: handed to the controller underneath.
                ((View) getParent()).onTouchEvent(event);
                // The tap is consumed here after being forwarded to the parent.
                return true;
            default:
                return false;
        }
    }

    private static String format(long ms) {
        long seconds = ms / 1000;
        // Minutes are not wrapped into hours: 3725000 ms prints "62:05". Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Recomputed on every state change, so a drag is allowed only in these four states.
        playing = playState == 3 || playState == 4 || playState == 6 || playState == 7;
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onActivatedChanged(boolean activated) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
