package org.dorravio.camcorder.widget.clickorlongbutton;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import recordstate.RecordStateListener;

/**
 * On each message, updates the recording progress of the button behind the callback and, while
 * repeating, posts itself again after delay milliseconds.
 */
public class ProgressHandler extends Handler {
    public TimerListener callback;
    public boolean repeating;
    public long delay;

    public ProgressHandler(Looper looper, TimerListener callback) {
        super(looper);
        this.callback = callback;
        this.repeating = false;
    }

    public interface TimerListener {
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.callback != null) {
            // The callback must be a ClickOrLongButton.ProgressTimerListener; any other
            // TimerListener throws ClassCastException here.
            ClickOrLongButton.ProgressTimerListener aClickOrLongButton = (ClickOrLongButton.ProgressTimerListener) this.callback;
            if (aClickOrLongButton.outer.segmented && aClickOrLongButton.outer.segments.size() > 0) {
                // Once segments exist, the start delay no longer applies, so later segments count
                // from their first millisecond.
                aClickOrLongButton.outer.recordDelay = 0;
            }
            long timeLapse = System.currentTimeMillis() - aClickOrLongButton.outer.startTime;
            // Elapsed time minus the delay, plus earlier segments: 1500 ms elapsed, a 500 ms delay
            // and 2000 ms earlier give 3000 ms.
            aClickOrLongButton.outer.recordedTime = timeLapse - aClickOrLongButton.outer.recordDelay;
            aClickOrLongButton.outer.recordedTime += aClickOrLongButton.outer.currentSumTime;
            // With 3000 ms recorded of 10000, percent is 0.3 and the arc below is 108 degrees.
            float percent = aClickOrLongButton.outer.recordedTime / aClickOrLongButton.outer.maxDuration;
            Log.d("ClickOrLongButton", "mCurrentSumTime " + aClickOrLongButton.outer.currentSumTime);
            Log.d("ClickOrLongButton", "mRecordedTime " + aClickOrLongButton.outer.recordedTime);
            // Start is reported at most once per recordStartNotified; for states 513 and 515 it
            // fires as soon as any time has passed.
            if (!aClickOrLongButton.outer.recordStartNotified && aClickOrLongButton.outer.recordStateListener != null && timeLapse >= 1)
                if (aClickOrLongButton.outer.buttonState == 513 || aClickOrLongButton.outer.buttonState == 515) {
                    aClickOrLongButton.outer.recordStateListener.onRecordStart();
                    aClickOrLongButton.outer.recordStartNotified = true;
                }

            if (timeLapse >= aClickOrLongButton.outer.recordDelay) {
                // Locked on the button, so only one thread can see pressState 0 and fire
                // onLongClick.
                synchronized (aClickOrLongButton.outer) {
                    if (aClickOrLongButton.outer.pressState == 0) {
                        aClickOrLongButton.outer.pressState = 1;
                        if (aClickOrLongButton.outer.recordStateListener != null) {
                            aClickOrLongButton.outer.recordStateListener.onLongClick();
                            // For state 514, start is reported only after the delay has passed and
                            // onLongClick has fired.
                            if (!aClickOrLongButton.outer.recordStartNotified && aClickOrLongButton.outer.recordStateListener != null)
                                if (aClickOrLongButton.outer.buttonState == 514) {
                                    aClickOrLongButton.outer.recordStateListener.onRecordStart();
                                    aClickOrLongButton.outer.recordStartNotified = true;
                                }
                        }
                    }
                }

                if (aClickOrLongButton.outer.recording) {
                    aClickOrLongButton.outer.centerCirclePaint.setColor(aClickOrLongButton.outer.innerCircleRecordingColor);
                    aClickOrLongButton.outer.progressPaint.setColor(aClickOrLongButton.outer.progressColor);
                    aClickOrLongButton.outer.progressDegree = 360f * percent;

                    if (aClickOrLongButton.outer.segmented) {
                        if (aClickOrLongButton.outer.segments.size() <= 0) {
                            // For the first segment, lastSegmentDegree follows progress only once
                            // the time past the delay reaches the delay again.
                            if (timeLapse - aClickOrLongButton.outer.recordDelay >= aClickOrLongButton.outer.recordDelay)
                                aClickOrLongButton.outer.lastSegmentDegree = aClickOrLongButton.outer.progressDegree;
                        } else {
                            aClickOrLongButton.outer.lastSegmentDegree = aClickOrLongButton.outer.progressDegree;
                        }
                    }

                    Log.d("ClickOrLongButton", "timeLapse:" + timeLapse);
                    Log.d("ClickOrLongButton", "percent:" + percent);
                    Log.d("ClickOrLongButton", "percentInDegree:" + aClickOrLongButton.outer.progressDegree);

                    if (percent <= 1.0f) {
                        // During the first tenth of the progress the outer ring grows and thickens
                        if (percent <= 0.1f) {
                            // offsetF runs from 0 to 1 over the first tenth: percent 0.05 gives
                            // 0.5, half the radius offset and stroke increment.
                            float offsetF = percent / 0.1f;
                            float bigRadiusOffsetF = aClickOrLongButton.outer.outerRadiusOffset * offsetF;
                            float bigCircleStroke = aClickOrLongButton.outer.outerStrokeWidth + aClickOrLongButton.outer.outerStrokeIncrement * offsetF;
                            aClickOrLongButton.outer.outerCirclePaint.setStrokeWidth(bigCircleStroke);
                            aClickOrLongButton.outer.segmentPaint.setStrokeWidth(bigCircleStroke);
                            aClickOrLongButton.outer.segmentGapPaint.setStrokeWidth(bigCircleStroke);
                            aClickOrLongButton.outer.progressPaint.setStrokeWidth(bigCircleStroke);
                            // The ring's edges sit half a stroke width on each side of the grown
                            // radius.
                            aClickOrLongButton.outer.progressInnerRadius = aClickOrLongButton.outer.outerRadius + bigRadiusOffsetF - bigCircleStroke / 2f;
                            aClickOrLongButton.outer.progressOuterRadius = aClickOrLongButton.outer.outerRadius + bigRadiusOffsetF + bigCircleStroke / 2f;
                            aClickOrLongButton.outer.progressRect = new RectF(aClickOrLongButton.outer.centerX - aClickOrLongButton.outer.outerRadius - bigRadiusOffsetF, aClickOrLongButton.outer.centerY - aClickOrLongButton.outer.outerRadius - bigRadiusOffsetF, aClickOrLongButton.outer.centerX + aClickOrLongButton.outer.outerRadius + bigRadiusOffsetF, aClickOrLongButton.outer.centerY + aClickOrLongButton.outer.outerRadius + bigRadiusOffsetF);
                            aClickOrLongButton.outer.currentOuterRadius = (int) (aClickOrLongButton.outer.outerRadius + bigRadiusOffsetF);
                            aClickOrLongButton.outer.currentInnerRadiusOffset = aClickOrLongButton.outer.innerRadiusOffset * offsetF;
                        }

                        aClickOrLongButton.outer.invalidate();


                    } else {
                        // Past 100% the recording is finished instead of being redrawn.
                        aClickOrLongButton.outer.finishRecording();
                    }

                }
            }
        }

        if (this.repeating) {
            // The loop runs until repeating is cleared.
            this.sendEmptyMessageDelayed(0, delay);
        }
    }
}
