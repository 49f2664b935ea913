/*
 * A text view with rounded corners, an optional border and a click-started countdown. All
 * settings, paint, paths and the click subscription live in one CountdownShape object shared with
 * the RxJava handlers. The constructor reads styled attributes into it, then subscribes to clicks:
 * the first click in each interval passes, MineMultiListener and CountdownObserver turn it into
 * countdown work, and a second CountdownObserver handles results on the main thread. The
 * subscription is disposed on detach and rebuilt on the next attach. Drawing shrinks the content
 * inside the border, erases outside the rounded shape, then strokes the border.
 */
package org.dorravio.core.widget.countdown;

import app.countdown.CountdownListener;
import app.countdown.CountdownObserver;
import app.countdown.CountdownShape;

import attrs.CountDownAttrs;
import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import io.reactivex.Scheduler;

import app.util2.DensityUtils;

import app.mine.handlers.MineMultiListener;

public class RxCountDownTextView extends AppCompatTextView {

    /**
     * The single state object passed to the click handlers; setters write to it and call
     * invalidate to redraw.
     */
    public final CountdownShape countDownState;

    public RxCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        if ((Object) this instanceof ViewGroup && getBackground() == null) {
            setBackgroundColor(Color.parseColor("#00000000"));
        }
        countDownState = new CountdownShape();
        countDownState.context = context;
        countDownState.view = this;
        countDownState.innerRadii = new float[8];
        countDownState.outerRadii = new float[8];
        countDownState.paint = new Paint();
        countDownState.bounds = new RectF();
        countDownState.innerBounds = new RectF();
        countDownState.clipPath = new Path();
        countDownState.strokePath = new Path();
        // Picked to match draw: from M the mask path is the area outside the rounded shape, drawn
        // with DST_OUT; below M it is the rounded shape itself, drawn with DST_IN.
        countDownState.xfermode = new PorterDuffXfermode(
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.DST_OUT);

        // -1 is opaque white, the stroke colour kept when the attribute is absent; paint colour is
        // taken from mode in draw.
        countDownState.mode = -1;
        // Numbers passed to the getters below are indexes into CountDownAttrs.STYLEABLE.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CountDownAttrs.STYLEABLE);
        if (typedArray != null) {
            // A width of 0 means no border is drawn and the content is not scaled.
            countDownState.strokeWidth = typedArray.getDimension(6, 0);
            countDownState.mode = typedArray.getColor(5, countDownState.mode);
            float radius = typedArray.getDimension(4, 0);
            countDownState.topLeftRadius = radius;
            countDownState.topRightRadius = radius;
            countDownState.bottomLeftRadius = radius;
            countDownState.bottomRightRadius = radius;
            // text label
            countDownState.label = typedArray.getString(1);
            countDownState.prefix = typedArray.getString(3);
            countDownState.suffix = typedArray.getString(7);
            countDownState.doneText = typedArray.getString(0);

            // Defaults: 10 for totalSeconds, 1 for color (the click interval in seconds) and
            // opaque red for borderColor, which becomes the text colour.
            countDownState.totalSeconds = typedArray.getInteger(9, 10);
            countDownState.color = typedArray.getInteger(2, 1);
            countDownState.borderColor = typedArray.getColor(8, 0xFFFF0000);

            typedArray.recycle();
            // Called after all four corners hold the same radius, as setRadius also does.
            countDownState.updateCornerRadii();
            setText(countDownState.label);
            setTextColor(countDownState.borderColor);
        }
        Log.e("TAG", countDownState.hint + "");
        // The click stream is built here, after the attributes, so the interval below uses the
        // value read from color.
        io.reactivex.Observable<Object> textViewSource = RxView.clicks(this);
        // Fixed when the chain is built; later setIntervalTime calls only take effect when
        // onAttachedToWindow rebuilds it.
        long repeatInterval = countDownState.color;
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Throttle-first timing on the computation scheduler: with an interval of 1 second, a
        // double tap within one second starts only once. Errors go to ON_ERROR_MISSING, which
        // hands them to RxJava's global error handler.
        countDownState.progressAnimator = new ObservableThrottleFirstTimed<>(textViewSource, repeatInterval, unit, scheduler)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new MineMultiListener(countDownState))
                .flatMap(new CountdownObserver(countDownState, this, context, 0))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(countDownState, this, context, 1),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Stores the listener in the shared state object that the click chain's handlers receive.
     */
    public void setCountDownListener(CountdownListener countDownListener) {
        countDownState.startListener = countDownListener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Hands the new size to the shared state; draw reads width, height and bounds from there.
        countDownState.setSize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // An offscreen layer keeps the xfermode mask from touching pixels outside this view;
        // restore composites it back.
        canvas.saveLayer(countDownState.bounds, null, Canvas.ALL_SAVE_FLAG);
        if (countDownState.strokeWidth > 0f) {
            // Shrinks the content around the centre so the border fits: width 200 with a 4-pixel
            // stroke gives (200 - 8) / 200 = 0.96.
            float scaleWidth = (countDownState.width - 2 * countDownState.strokeWidth) / countDownState.width;
            float scaleHeight = (countDownState.height - 2 * countDownState.strokeWidth) / countDownState.height;
            canvas.scale(scaleWidth, scaleHeight, countDownState.width / 2f, countDownState.height / 2f);
        }
        super.draw(canvas);
        // Cut away everything outside the rounded rectangle
        countDownState.paint.reset();
        countDownState.clipPath.reset();
        countDownState.paint.setAntiAlias(true);
        countDownState.paint.setStyle(Paint.Style.FILL);
        countDownState.paint.setXfermode(countDownState.xfermode);
        countDownState.clipPath.addRoundRect(countDownState.bounds, countDownState.innerRadii, Path.Direction.CCW);
        Path maskPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            countDownState.strokePath.reset();
            countDownState.strokePath.addRect(countDownState.bounds, Path.Direction.CCW);
            countDownState.strokePath.op(countDownState.clipPath, Path.Op.DIFFERENCE);
            maskPath = countDownState.strokePath;
        } else {
            maskPath = countDownState.clipPath;
        }
        canvas.drawPath(maskPath, countDownState.paint);
        // Cleared so the border stroke below is drawn normally.
        countDownState.paint.setXfermode(null);
        // Ends the scaled, masked layer, so the stroke afterwards is neither scaled nor masked.
        canvas.restore();

        // draw stroke
        if (countDownState.strokeWidth > 0f) {
            countDownState.paint.setStyle(Paint.Style.STROKE);
            countDownState.paint.setStrokeWidth(countDownState.strokeWidth);
            countDownState.paint.setColor(countDownState.mode);
            countDownState.clipPath.reset();
            // The border follows innerBounds with outerRadii, in the colour held in mode.
            countDownState.clipPath.addRoundRect(countDownState.innerBounds, countDownState.outerRadii,
                    Path.Direction.CCW);
            canvas.drawPath(countDownState.clipPath, countDownState.paint);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a disposed subscription is replaced; the first attach keeps the one made in the
        // constructor, and a null one is left alone.
        if (countDownState.progressAnimator != null && countDownState.progressAnimator.isDisposed()) {
            countDownState.progressAnimator = new ObservableThrottleFirstTimed<>(RxView.clicks(this),
                    (long) countDownState.color, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(new MineMultiListener(countDownState))
                    .flatMap(new CountdownObserver(countDownState, this, countDownState.context, 0))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CountdownObserver(countDownState, this, countDownState.context, 1),
                            io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                            io.reactivex.internal.functions.Functions.emptyConsumer());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownState.progressAnimator != null) {
            // onAttachedToWindow builds a new subscription when the view is attached again after
            // this.
            countDownState.progressAnimator.dispose();
        }
    }

    /**
     * Stores the text and redraws; the visible text is not changed here.
     */
    public void setFinishText(String str) {
        if (countDownState.context != null) {
            countDownState.doneText = str;
            if (countDownState.view != null) {
                countDownState.view.invalidate();
            }
        }
    }

    /**
     * Unlike setFinishText, also shows the text at once.
     */
    public void setInitText(String initText) {
        if (countDownState.context != null) {
            countDownState.label = initText;
            if (countDownState.view != null) {
                countDownState.view.invalidate();
            }
        }
        setText(initText);
    }

    /**
     * Seconds between accepted clicks; the running subscription keeps the interval it was built
     * with.
     */
    public void setIntervalTime(int intervalTime) {
        if (countDownState.context != null) {
            countDownState.color = intervalTime;
            if (countDownState.view != null) {
                countDownState.view.invalidate();
            }
        }
    }

    /**
     * Stored in shared state only; nothing on the view changes.
     */
    public void setPhone(String phone) {
        countDownState.hint = phone;
    }

    /**
     * Sets the corner radius.
     *
     * @param radius the radius in dp.
     */
    public void setRadius(float radius) {
        if (countDownState.context != null) {
            // Converted from dp to pixels here, while the attribute value read in the constructor
            // is already in pixels.
            radius = DensityUtils.dpToPx(countDownState.context, radius);
            countDownState.topLeftRadius = radius;
            countDownState.topRightRadius = radius;
            countDownState.bottomLeftRadius = radius;
            countDownState.bottomRightRadius = radius;
            countDownState.updateCornerRadii();
            if (countDownState.view != null) {
                countDownState.view.invalidate();
            }
        }
    }

    /**
     * No context check, unlike the other setters; the colour is used at the next draw.
     */
    public void setStrokeColor(int mode) {
        countDownState.mode = mode;
        if (countDownState.view != null) {
            countDownState.view.invalidate();
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        if (countDownState.context != null) {
            // Stored in pixels; radii and the current size are then reapplied so the shared values
            // are refreshed for the new width.
            countDownState.strokeWidth = DensityUtils.dpToPx(countDownState.context, strokeWidth);
            if (countDownState.view != null) {
                countDownState.updateCornerRadii();
                countDownState.setSize(countDownState.width, countDownState.height);
                countDownState.view.invalidate();
            }
        }
    }

    public void setSuffixRunText(String str) {
        if (countDownState.context != null) {
            countDownState.suffix = str;
            if (countDownState.view != null) {
                countDownState.view.invalidate();
            }
        }
    }

    public void setTimeColor(int color) {
        if (countDownState.context != null) {
            // borderColor and the text colour change together; setTextColor runs even when the
            // shared state is not updated.
            countDownState.borderColor = color;
            if (countDownState.view != null) {
                countDownState.view.invalidate();
            }
        }
        setTextColor(color);
    }

    /**
     * Stored in the shared state that the click chain's handlers receive.
     */
    public void setTotalTime(int totalTime) {
        if (countDownState.context != null) {
            countDownState.totalSeconds = totalTime;
            if (countDownState.view != null) {
                countDownState.view.invalidate();
            }
        }
    }
}
