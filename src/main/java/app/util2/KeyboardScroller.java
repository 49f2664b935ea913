/*
 * Scrolls a container so that a given input stays above the soft keyboard, recomputing the offset
 * on every global layout pass of the container.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * scrollOffset holds the offset last applied by any field; each field keeps its own offset.
 */
public class KeyboardScroller {

    public static int scrollOffset;

    public static void keepInputVisible(final View inputField, final View input) {
        inputField.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private int fieldOffset;

                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        inputField.getWindowVisibleDisplayFrame(r);
                        int screenHeight = inputField.getRootView().getHeight();
                        // A gap of more than 150 pixels between the root view's bottom and the
                        // visible frame's bottom counts as the keyboard being open.
                        int keypadHeight = screenHeight - r.bottom;
                        if (keypadHeight > 150) {
                            int[] position = new int[2];
                            input.getLocationInWindow(position);
                            // Positive when the input's bottom edge lies below the visible area:
                            // with visible bottom 1200 and input bottom 1300 the offset grows by
                            // 100; a negative value lowers the accumulated offset.
                            int lgOffset = (position[1] + input.getHeight()) - r.bottom;
                            fieldOffset += lgOffset;
                        } else {
                            fieldOffset = 0;
                        }
                        scrollOffset = fieldOffset;
                        inputField.scrollTo(0, fieldOffset);
                    }
                });
    }
}
