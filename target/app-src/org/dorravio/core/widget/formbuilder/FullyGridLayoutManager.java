package org.dorravio.core.widget.formbuilder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the RecyclerView to hold all of its items. It measures one item and adds its size once per
 * row or column.
 */
public class FullyGridLayoutManager extends GridLayoutManager {


    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * The measuring check reads this field, not the state passed to onMeasure.
     */
    public final RecyclerView.State state = new RecyclerView.State();

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final int adapterItemCount = getItemCount();

        int width = 0;
        int height = 0;

        final int col = getSpanCount();

        // Measure the first child and add its size once per row or column
        for (int i = 0; i < adapterItemCount; i++) {
            final int wSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            final int hSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            final int[] child = childSizes;
            if (i < this.state.getItemCount()) {
                try {
                    // Always position 0, so every item is assumed to match the first one's size.
                    View view = recycler.getViewForPosition(0);
                    if (view != null) {
                        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                        view.measure(ViewGroup.getChildMeasureSpec(wSpec, getPaddingLeft() +
                                getPaddingRight(), lp.width), ViewGroup.getChildMeasureSpec(hSpec, getPaddingTop() + getPaddingBottom(),
                                lp.height));
                        // Margins count toward each cell's size.
                        child[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                        child[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                        recycler.recycleView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (getOrientation() == RecyclerView.HORIZONTAL) {
                // Example: 7 items in 3 spans start rows at 0, 3 and 6, giving three cell heights.
                if (i % col == 0) {
                    width += childSizes[0];
                }
                if (i == 0) {
                    height = childSizes[1];
                }
            } else {
                if (i % col == 0) {
                    height += childSizes[1];
                }
                if (i == 0) {
                    width = childSizes[0];
                }
            }
        }

        // EXACTLY overrides the summed size. AT_MOST and UNSPECIFIED keep the sum.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Holds the last measured cell width and height, and keeps them between onMeasure calls.
     */
    public int[] childSizes = new int[2];
}
