package ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class StatusBarHelper {

    public final View contentView;
    public final FrameLayout.LayoutParams contentParams;
    public boolean firstLayout = true;
    /**
     * Starts at 0, so the first layout with any visible height always sets the content height.
     */
    public int previousVisibleHeight;
    public int fullHeight;

    /**
     * The content frame must already hold a child with FrameLayout.LayoutParams. The listener
     * registers here and reads those params on later layouts.
     */
    public StatusBarHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new StatusBarLayoutListener(this));
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
