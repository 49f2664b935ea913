/*
 * A controller overlay that starts hidden and shows a translucent black layer with a white play
 * icon when the reported play state is 5. Any other state hides it again. A tap asks the attached
 * ControlWrapper to replay, so attach must have run before the first tap.
 */
package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.ControlWrapper;

import control.ControlComponent;

/** Shown when the video has played to its end; a tap plays it again from the start. */
public class PlayerCompleteView extends FrameLayout implements ControlComponent {

    private ControlWrapper controlWrapper;

    public PlayerCompleteView(Context context) {
        super(context);
        setVisibility(GONE);
        // Alpha 0x99 is 153/255, about 60% opaque black, so the last frame stays faintly visible.
        setBackgroundColor(0x99000000);
        ImageView replay = new ImageView(context);
        replay.setImageResource(android.R.drawable.ic_media_play);
        replay.setColorFilter(Color.WHITE);
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // controlWrapper is only set by attach; a tap before attach would hit null.
                controlWrapper.replay(true);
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
        if (playState == 5) {
            // Raised above the other components in the same parent so the replay layer is not
            // covered.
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
