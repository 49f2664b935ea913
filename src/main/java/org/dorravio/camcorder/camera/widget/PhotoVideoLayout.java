/*
 * Builds the camcorder's bottom controls in code: a centred row of cancel, the capture button and
 * confirm, with the record-mode text beneath it. One ModeListener, set through setListener,
 * receives the capture button's tap and hold events as well as the confirm and cancel taps.
 * showConfirm switches between the capture state and the review state shown after a capture.
 */
package org.dorravio.camcorder.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrafen.gwo.R;

import org.dorravio.camcorder.widget.clickorlongbutton.ClickOrLongButton;

import app.mine.handlers.ClickActionDispatcher;

/**
 * The camcorder's bottom controls: the capture button, the record-mode switch below it, and the
 * confirm and cancel buttons shown once something has been captured.
 */
public class PhotoVideoLayout extends LinearLayout {

    /** What the controls report to their screen. */
    public interface ModeListener extends ClickOrLongButton.ClickOrLongListener {
        void confirm();

        void cancel();
    }

    /** Marks a listener that takes this layout's actions. */
    public interface OnActionListener {
    }

    public static class Views {
        public ClickOrLongButton recordButton;
        public TextView recordModeView;
        public TextView confirmView;
        public TextView cancelView;
    }

    public final Views views = new Views();
    public ModeListener listener;

    public PhotoVideoLayout(Context context) {
        this(context, null);
    }

    public PhotoVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        views.cancelView = new TextView(context);
        views.cancelView.setText(android.R.string.cancel);
        views.recordButton = new ClickOrLongButton(context);
        views.confirmView = new TextView(context);
        views.confirmView.setText(android.R.string.ok);
        // Sizes are dp converted to pixels and truncated. At density 2.75 the button is 198 px
        // square, with 88 px margins on each side.
        int size = (int) (72 * density);
        int gap = (int) (32 * density);
        LayoutParams buttonParams = new LayoutParams(size, size);
        buttonParams.setMargins(gap, 0, gap, 0);
        row.addView(views.cancelView);
        row.addView(views.recordButton, buttonParams);
        row.addView(views.confirmView);
        addView(row);

        views.recordModeView = new TextView(context);
        views.recordModeView.setTag("0");
        views.recordModeView.setText(R.string.default_to_record);
        addView(views.recordModeView);

        // Clicks on the mode text go to a ClickActionDispatcher built with this layout. Confirm
        // and cancel call the listener directly and do nothing while no listener is set.
        views.recordModeView.setOnClickListener(new ClickActionDispatcher(this));
        views.confirmView.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
        });
        views.cancelView.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        // Starts in the capture state, since nothing has been captured yet.
        showConfirm(false);
    }

    /**
     * Also hands the listener to the capture button, so taps and holds are only reported once this
     * has been called. A later call replaces the listener in both places.
     */
    public void setListener(ModeListener listener) {
        this.listener = listener;
        views.recordButton.listener = listener;
    }

    public void setProgressMode(boolean sectionMode) {
        views.recordButton.setSectionMode(sectionMode);
    }

    /**
     * The capture button reads maxDuration when a hold starts recording, so a new value applies
     * from the next recording, not to one already running.
     */
    public void setDuration(long maxMillis) {
        views.recordButton.maxDuration = maxMillis;
    }

    /**
     * Shows confirm and cancel after a capture, the capture button otherwise.
     */
    public void showConfirm(boolean show) {
        // INVISIBLE rather than GONE keeps each view's space, so the row does not reflow and
        // confirm and cancel stay in place while the capture button hides and shows.
        views.confirmView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        views.cancelView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        views.recordButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        views.recordModeView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
}
