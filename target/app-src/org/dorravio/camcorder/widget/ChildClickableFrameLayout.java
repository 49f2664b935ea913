package org.dorravio.camcorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ChildClickableFrameLayout extends RelativeLayout {
    public boolean childClickable = true;

    public ChildClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While childClickable is false, every touch is intercepted here, so no child receives it.
        return !childClickable;
    }

    /**
     * 设置子控件是否可点击
     */
    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }
}
