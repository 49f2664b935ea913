package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for RWidgetHelper's RRelativeLayout (not served here): the plain RelativeLayout; the library's
 * XML shape attributes are not used by the app's layouts.
 */
public class RRelativeLayout extends android.widget.RelativeLayout {

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
