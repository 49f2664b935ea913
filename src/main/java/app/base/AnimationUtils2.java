package app.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Property animations for the slide-in/slide-out panels and the dimming layer of the video
 * screens: one float property of a view goes from the first value to the second.
 */
public class AnimationUtils2 {

    /** Told when an animation has run to its end, e.g. to hide a panel after it slid out. */
    public interface AnimationCallback {
        void onAnimationEnd();
    }

    private static final long DURATION = 300L;

    public static ObjectAnimator animate(View view, String property, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setDuration(DURATION);
        animator.start();
        return animator;
    }

    public static ObjectAnimator animate(View view, String property, final AnimationCallback callback, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
        animator.start();
        return animator;
    }
}
