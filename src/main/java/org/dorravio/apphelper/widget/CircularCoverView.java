/*
 * Paints its colour over its whole area except a rounded rectangle inset by borderWidth on every
 * side; both shapes share one path filled even-odd, so their overlap stays unpainted and shows
 * what lies below.
 */
package org.dorravio.apphelper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers what lies below it with a colour, leaving a hole with rounded corners (each corner's
 * radius in pixels) inset by the border width: laid over an image, it rounds the image's corners.
 */
public class CircularCoverView extends View {
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int borderWidth;
    /**
     * Opaque white until setCoverColor changes it; path and rect are reused across draws so onDraw
     * allocates only the radii array.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CircularCoverView(Context context) {
        this(context, null);
    }

    public CircularCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
    }

    public void setCoverColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Under even-odd fill the inner rounded rectangle lies inside two contours and is skipped;
        // for example a 100 by 100 view with borderWidth 4 leaves a hole from 4,4 to 96,96.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        rect.set(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth);
        // Path takes x and y radius pairs clockwise from the top-left corner: top-left, top-right,
        // bottom-right, bottom-left.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
