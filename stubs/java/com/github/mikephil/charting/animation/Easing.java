package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart, not served here): the
 * easing curve the app animates its pie chart with.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) {
                return 0.5f * input * input;
            }
            input -= 1f;
            return -0.5f * (input * (input - 2f) - 1f);
        }
    };
}
