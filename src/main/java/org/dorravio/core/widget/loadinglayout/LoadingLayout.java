package org.dorravio.core.widget.loadinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A frame that either shows its own children (the content state) or, in their place, a short
 * "nothing here" message (the empty state).
 */
public class LoadingLayout extends FrameLayout {

    /** Children shown, empty message hidden. */
    public final int contentState = 0;
    /** Children hidden, empty message shown. */
    public final int emptyState = 1;

    private final TextView emptyView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无数据");
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Switches to contentState or emptyState; any other value is taken as contentState.
     */
    public void showState(int newState) {
        boolean empty = newState == emptyState;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyView) {
                child.setVisibility(empty ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        }
    }
}
