/*
 * Holds the mutable settings and geometry for a countdown button: its size, stroke, corner radii
 * and colours, plus the texts and duration that CountdownObserver reads. setSize keeps the outer
 * and inner rectangles in step with the view size. updateCornerRadii refills the eight-value
 * radius arrays from the four corner fields.
 */
package app.countdown;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.view.View;

import io.reactivex.disposables.Disposable;

public class CountdownShape {
    public int width;
    public int height;

    public View view;
    public Paint paint;

    public Path strokePath;
    public Path clipPath;
    public RectF bounds;
    public RectF innerBounds;

    public float[] outerRadii;
    public float[] innerRadii;

    public Xfermode xfermode;
    public int mode;


    public int totalSeconds;
    public String prefix, suffix, doneText;
    public String hint, label;

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public float strokeWidth;
    public int color;
    public int borderColor;
    public Context context;

    public Disposable progressAnimator;
    public CountdownListener startListener;

    /**
     * Each rectangle is updated only if it is already allocated. The inner one is inset by half
     * the stroke on every side, so a width of 100 with strokeWidth 4 spans 2 to 98.
     */
    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
        if (bounds != null) {
            bounds.set(0, 0, w, h);
        }
        if (innerBounds != null) {
            innerBounds.set(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
        }
    }


    /**
     * Fills both arrays as x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
     * the order Path.addRoundRect expects, so each array needs at least eight entries. Inner radii
     * subtract the whole strokeWidth: a radius of 20 with a stroke of 4 gives 16.
     */
    public final void updateCornerRadii() {
        innerRadii[0] = innerRadii[1] = topLeftRadius - strokeWidth * 1;
        innerRadii[2] = innerRadii[3] = topRightRadius - strokeWidth * 1;
        innerRadii[4] = innerRadii[5] = bottomRightRadius - strokeWidth * 1;
        innerRadii[6] = innerRadii[7] = bottomLeftRadius - strokeWidth * 1;

        outerRadii[0] = outerRadii[1] = topLeftRadius;
        outerRadii[2] = outerRadii[3] = topRightRadius;
        outerRadii[4] = outerRadii[5] = bottomRightRadius;
        outerRadii[6] = outerRadii[7] = bottomLeftRadius;

    }
}
