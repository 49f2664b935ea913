/*
 * Extends RelativeLayout so every touch is shown to a GestureDetector first and then dispatched as
 * usual. A double tap adds a heart ImageView at the touch point, animates it and calls the
 * registered listener. Each heart removes itself when its animation ends, so repeated double taps
 * each add and later drop their own view.
 */
package com.lanrafen.gwo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrafen.gwo.R;

/**
 * The video page's root: a double tap anywhere pops a heart where the finger was and tells the
 * listener to like the video. Other touches reach the children as usual.
 */
public class LikeRelativeLayout extends RelativeLayout {

    public interface LikeListener {
        void onLike();
    }

    /**
     * May stay null; onDoubleTap still shows the heart and only skips the call.
     */
    private LikeListener likeListener;
    private final GestureDetector gestureDetector;

    public LikeRelativeLayout(Context context) {
        this(context, null);
    }

    public LikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (likeListener != null) {
                    likeListener.onLike();
                }
                return true;
            }
        });
    }

    public void setOnDoubleListener(LikeListener listener) {
        this.likeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Fed from dispatchTouchEvent rather than onTouchEvent, so the detector sees events even
        // when a child consumes them. Its result is ignored, so the children get every event
        // unchanged.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void showHeart(float x, float y) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.ic_video_awesome_selected);
        // A 90dp square in pixels; at density 3 that is 270px.
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        // Centres the heart on the finger horizontally with its bottom edge at the finger: x 500,
        // y 800 and size 270 give left 365 and top 530.
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size;
        addView(heart, params);
        AnimatorSet set = new AnimatorSet();
        // Scale then fade run one after the other, 150 + 400 = 550ms, which matches the 550ms rise
        // so both end together.
        set.playSequentially(
                ObjectAnimator.ofFloat(heart, "scaleX", 1.4f, 0.9f).setDuration(150),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f).setDuration(400));
        AnimatorSet rise = new AnimatorSet();
        rise.playTogether(set, ObjectAnimator.ofFloat(heart, "translationY", 0f, -size).setDuration(550));
        rise.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The parent is checked because the view may already have been detached when the
                // animation ends.
                ViewGroup parent = (ViewGroup) heart.getParent();
                if (parent != null) {
                    parent.removeView(heart);
                }
            }
        });
        rise.start();
    }
}
