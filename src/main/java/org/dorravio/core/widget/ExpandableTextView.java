/*
 * A TextView that is capped at collapsedLines with an end ellipsis. Its own click listener flips
 * expanded through setExpanded, which switches the line limit between collapsedLines and
 * unlimited.
 */
package org.dorravio.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first few lines, ending in an ellipsis, and opens to its full length
 * (or closes again) when tapped.
 */
public class ExpandableTextView extends AppCompatTextView {

    private final int collapsedLines;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        // The public constructors collapse to three lines.
        this(context, attrs, 3);
    }

    protected ExpandableTextView(Context context, AttributeSet attrs, int collapsedLines) {
        super(context, attrs);
        this.collapsedLines = collapsedLines;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(collapsedLines);
        // A View keeps only one click listener, so a caller's setOnClickListener replaces this
        // toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!expanded);
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lifts the line limit so the full text shows.
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }
}
