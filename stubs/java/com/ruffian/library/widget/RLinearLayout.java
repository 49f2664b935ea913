package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for RWidgetHelper's RLinearLayout (not served here): the plain LinearLayout; the library's
 * XML shape attributes are not used by the app's layouts.
 */
public class RLinearLayout extends android.widget.LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
