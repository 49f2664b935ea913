package control;

import android.view.View;
import android.view.animation.Animation;

import com.dueeeke.videoplayer.controller.ControlWrapper;

/**
 * A view that a {@link player.VideoController} keeps informed of the player: play state, buffering,
 * progress and whether the controls are shown.
 */
public interface ControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onBufferingUpdate(int percent);

    void onActivatedChanged(boolean activated);

    void setProgress(int duration, int position);
}
