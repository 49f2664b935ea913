/*
 * A top bar for the video player that starts hidden and holds one white back arrow. It follows the
 * controller: it shows or hides with the controls and plays any animation it is given, and it
 * hides itself on play states 0, -1 and 5. Pressing the arrow walks up the context chain to the
 * hosting Activity and calls its back handling. The other ControlComponent callbacks are left
 * empty.
 */
package component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.ControlWrapper;

import control.ControlComponent;

/** A bar along the top that comes and goes with the controls; its arrow goes back. */
public class PlayerTitleBar extends FrameLayout implements ControlComponent {

    public PlayerTitleBar(Context context) {
        super(context);
        // The bar starts hidden so it appears only once the controller reports the controls as
        // visible.
        setVisibility(GONE);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setColorFilter(Color.WHITE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                // A view's context can be a ContextWrapper around the Activity, so base contexts
                // are unwrapped until an Activity turns up or the chain ends.
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                // If no Activity is reached, the click does nothing.
                if (c instanceof Activity) {
                    ((Activity) c).onBackPressed();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        // The bar is its own view, so the controller adds this object directly.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // These three states hide the bar whatever the controls are doing; any other state leaves
        // its visibility unchanged.
        if (playState == 0 || playState == -1 || playState == 5) {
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
