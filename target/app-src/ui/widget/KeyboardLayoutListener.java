package ui.widget;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHelper helper;

    public KeyboardLayoutListener(KeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onGlobalLayout() {
        if (helper.firstLayout) {
            helper.fullHeight = helper.contentView.getHeight();
            helper.firstLayout = false;
        }

        Rect r = new Rect();

        helper.contentView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        // Runs only when the visible height changes, so repeat layouts with the same keyboard
        // state do not request layout again.
        if (visibleHeight != helper.previousVisibleHeight) {
            int rootViewHeight = helper.contentView.getRootView().getHeight();
            int keyboardHeight = rootViewHeight - visibleHeight;
            // More than a quarter of the root hidden counts as the keyboard being open. With a
            // root of 2000 and a visible height of 1200, the content is set to exactly 1200, since
            // nothing is added back.
            boolean hasKeyBoard = keyboardHeight > rootViewHeight / 4;
            int statusBarHeight = 0;
            if (hasKeyBoard) {
                helper.contentParams.height = rootViewHeight - keyboardHeight + statusBarHeight;
            } else {
                helper.contentParams.height = helper.fullHeight;
            }
            helper.contentView.requestLayout();
            helper.previousVisibleHeight = visibleHeight;
        }
    }
}
