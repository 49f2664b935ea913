package com.lanrafen.gwo.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when the next one no longer fits, as for the
 * tag list. With autoMeasure on, a wrap_content list takes the height of all its rows; the rows
 * scroll vertically when the list is shorter than its content.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean autoMeasure;
    private int verticalOffset;
    private int totalHeight;

    public FlowLayoutManager(boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullWidth = w + lp.leftMargin + lp.rightMargin;
            if (x + fullWidth > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - verticalOffset,
                    x + lp.leftMargin + w, y + lp.topMargin + h - verticalOffset);
            x += fullWidth;
            rowHeight = Math.max(rowHeight, h + lp.topMargin + lp.bottomMargin);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        // Content that shrank below the scrolled-to offset is pulled back into view.
        int offset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        offsetChildrenVertical(verticalOffset - offset);
        verticalOffset = offset;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        int scrolled = Math.max(-verticalOffset, Math.min(dy, max - verticalOffset));
        verticalOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}
