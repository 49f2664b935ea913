/*
 * Lets the user drag this view around inside its parent, and reports a tap when the finger lifts
 * without having moved past the touch slop. ACTION_DOWN saves the finger and view positions.
 * ACTION_MOVE offsets the view within the parent once the slop is passed. ACTION_UP decides
 * whether the press was a tap or a drag.
 */
package org.dorravio.apphelper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A small window (the local video) the user can drag inside its parent; a tap without a drag is
 * told to the callback.
 */
public class DragFrameLayout extends FrameLayout {
    private final int touchSlop;
    private OnDragClickListener callback;
    /**
     * Finger position in screen coordinates at ACTION_DOWN. Raw coordinates are used because the
     * view itself moves during a drag, so coordinates relative to the view would shift under the
     * finger.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(OnDragClickListener callback) {
        this.callback = callback;
    }

    /**
     * Takes every touch event away from the children, so a touch anywhere in the window drags it
     * or counts as its tap.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // With a slop of 8 px, dx 6 and dy 8 give a distance of 10, which starts the drag.
                // Once set, dragging stays true until the next ACTION_DOWN.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // The view can move from 0 up to the parent size minus its own size. For
                    // example, with a parent 1080 wide and a view 300 wide, maxX is 780, so startX
                    // 700 plus dx 200 lands at 780. A view larger than its parent gets a negative
                    // max and is pinned at 0.
                    float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth();
                    float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
                    setX(Math.max(0, Math.min(startX + dx, maxX)));
                    setY(Math.max(0, Math.min(startY + dy, maxY)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && callback != null) {
                    callback.onClick();
                }
                return true;
            // ACTION_CANCEL ends up here, so a cancelled press never reports a tap.
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Told when the window is tapped (not dragged).
     */
    public interface OnDragClickListener {

        void onClick();
    }
}
