/*
 * Draws a vertical rail centred in the view: a line from the top edge down to the marker, the
 * marker drawable, and a line from the marker down to the bottom edge. Each line is drawn only
 * while its public flag is set. Callers set drawStartLine and drawEndLine directly and then call
 * initTimeline to redraw. getTimeLineViewType derives a row's type from its position and the list
 * size.
 */
package org.dorravio.core.widget.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The left rail of a timeline row: a marker in the middle, with a line up to the row above
 * (drawStartLine) and down to the row below (drawEndLine).
 */
public class TimelineView extends View {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_START = 1;
    public static final int TYPE_END = 2;
    public static final int TYPE_ONLY_ONE = 3;

    public boolean drawStartLine = true;
    public boolean drawEndLine = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int markerSize;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The marker defaults to 20dp, so a density of 3 gives 60px; setMarkerSize takes pixels.
        markerSize = (int) (20 * density);
        linePaint.setColor(Color.LTGRAY);
        // The line stroke is 2dp wide.
        linePaint.setStrokeWidth(2 * density);
    }

    /** 1 for the first row, 2 for the last, 3 for a single row, 0 otherwise. */
    public static int getTimeLineViewType(int position, int totalSize) {
        // totalSize is tested first, so the only row of a one-row list (position 0, size 1) is
        // TYPE_ONLY_ONE rather than TYPE_START.
        if (totalSize == 1) {
            return TYPE_ONLY_ONE;
        } else if (position == 0) {
            return TYPE_START;
        } else if (position == totalSize - 1) {
            return TYPE_END;
        }
        return TYPE_NORMAL;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        if (marker != null) {
            // mutate() keeps the colour filter from tinting other drawables that share this
            // drawable's constant state.
            marker = marker.mutate();
            marker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        setMarker(marker);
    }

    public void setMarkerSize(int size) {
        markerSize = size;
        invalidate();
    }

    /** Applies the line flags. */
    public void initTimeline() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The marker is clamped to the view's smaller side. For example, markerSize 60 in a 40x100
        // view gives half 20: the marker is 40x40 at y 30..70, the start line runs 0..30 and the
        // end line runs 70..100.
        float half = Math.min(markerSize, Math.min(getWidth(), getHeight())) / 2f;
        if (drawStartLine) {
            canvas.drawLine(cx, 0, cx, cy - half, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(cx, cy + half, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            // The bounds are set on every draw, so a resize or a new marker size takes effect on
            // the next frame.
            marker.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
            marker.draw(canvas);
        }
    }
}
