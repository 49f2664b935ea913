package ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardHelper {

    public final View contentView;
    public final FrameLayout.LayoutParams contentParams;

    /**
     * The content frame must already hold a child with FrameLayout.LayoutParams. Registering the
     * listener here ties the resizing to this activity's content view.
     */
    public KeyboardHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public boolean firstLayout = true;
    /**
     * Starts at 0, so the first layout always sets the content height.
     */
    public int previousVisibleHeight;
    public int fullHeight;

}
