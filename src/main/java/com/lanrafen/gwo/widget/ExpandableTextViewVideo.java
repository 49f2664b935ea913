package com.lanrafen.gwo.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.dorravio.core.widget.ExpandableTextView;

/** The video pages' description: two lines over the video, the whole text when tapped. */
public class ExpandableTextViewVideo extends ExpandableTextView {

    public ExpandableTextViewVideo(Context context) {
        this(context, null);
    }

    public ExpandableTextViewVideo(Context context, AttributeSet attrs) {
        super(context, attrs, 2);
    }
}
