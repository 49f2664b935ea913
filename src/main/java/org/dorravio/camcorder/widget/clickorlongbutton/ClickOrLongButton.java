/*
 * Tells a tap from a hold. ACTION_DOWN schedules longPress after LONG_PRESS_DELAY, and a release
 * before it runs cancels it and reports onClick. When longPress runs it starts recording, redraws
 * and schedules timeUp after maxDuration. A release or timeUp then goes through stopRecording,
 * which reports the recorded time once.
 */
package org.dorravio.camcorder.widget.clickorlongbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The round capture button: a tap takes a photo, holding it records until release or until
 * maxDuration milliseconds have passed.
 */
public class ClickOrLongButton extends View {

    public interface ClickOrLongListener {
        void onClick();

        void onLongClick();

        void onLongClickEnd(long time);
    }

    public static final long LONG_PRESS_DELAY = 500;

    public ClickOrLongListener listener;
    public boolean sectionMode;
    public long maxDuration = 10000;
    public boolean recording;
    public long startTime;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Recorded time is counted from here, not from the press. Pressed at 0 ms, recording at 500 ms
     * and released at 3700 ms gives onLongClickEnd(3200).
     */
    public final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            recording = true;
            startTime = System.currentTimeMillis();
            invalidate();
            if (listener != null) {
                listener.onLongClick();
            }
            postDelayed(timeUp, maxDuration);
        }
    };

    public final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            stopRecording();
        }
    };

    public ClickOrLongButton(Context context) {
        super(context);
    }

    public ClickOrLongButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSectionMode(boolean sectionMode) {
        this.sectionMode = sectionMode;
    }

    /**
     * Removing timeUp first keeps a release from being followed by a second stop. The recording
     * check makes repeat calls do nothing, so onLongClickEnd fires at most once per recording.
     */
    public void stopRecording() {
        removeCallbacks(timeUp);
        if (recording) {
            recording = false;
            invalidate();
            if (listener != null) {
                listener.onLongClickEnd(System.currentTimeMillis() - startTime);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(longPress, LONG_PRESS_DELAY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                if (recording) {
                    stopRecording();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws two circles: a white outer one spanning the shorter side, and an inner one at
        // three quarters of that radius, red while recording and light grey otherwise. A 198 px
        // button gives radii of 99 and 74.25.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(recording ? Color.RED : Color.LTGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.75f, paint);
    }
}
