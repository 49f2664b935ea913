/*
 * A controller overlay that starts hidden and shows a black layer with the player's error message
 * when the reported play state is -1. Any other state hides it. A tap hides it at once and asks
 * the attached ControlWrapper to replay, so attach must have run first.
 */
package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.lanrafen.gwo.R;

import control.ControlComponent;

/** Shown when the video fails to play; a tap tries again. */
public class PlayerErrorView extends FrameLayout implements ControlComponent {

    private ControlWrapper controlWrapper;

    public PlayerErrorView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(Color.BLACK);
        TextView message = new TextView(context);
        message.setId(R.id.message);
        message.setText(R.string.dkplayer_error_message);
        message.setTextColor(Color.WHITE);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before replaying so the black layer clears immediately instead of waiting
                // for the next state change.
                setVisibility(GONE);
                controlWrapper.replay(false);
            }
        });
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
        // Only state -1 shows the layer; every other state hides it, including those the replay
        // produces.
        if (playState == -1) {
            // Brought to the front so the error covers the other components of the same parent.
            bringToFront();
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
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
