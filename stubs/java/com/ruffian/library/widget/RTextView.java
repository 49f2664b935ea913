package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for RWidgetHelper's RTextView (not served here): the plain AppCompatTextView; the library's
 * XML shape attributes are not used by the app's layouts.
 */
public class RTextView extends androidx.appcompat.widget.AppCompatTextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
