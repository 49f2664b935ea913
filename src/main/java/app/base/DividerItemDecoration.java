/*
 * The constructor reads android.R.attr.listDivider from the context's theme and rejects any
 * orientation other than HORIZONTAL or VERTICAL. onDraw paints that drawable for every child
 * currently attached to the RecyclerView. getItemOffsets reserves space without regard to the
 * drawable's size or the orientation.
 */
package app.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's listDivider below each visible child for a VERTICAL orientation, otherwise as a
 * vertical strip to the right of each visible child.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    private final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        int[] attrs = new int[]{android.R.attr.listDivider};
        TypedArray ta = context.obtainStyledAttributes(attrs);
        // The attribute is read once into a final field, and the TypedArray is recycled right
        // after because it is a pooled resource.
        divider = ta.getDrawable(0);
        ta.recycle();
        // Any value other than HORIZONTAL or VERTICAL throws.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just below the child's bottom margin. For example, a child
                // bottom of 200, a bottomMargin of 8 and an intrinsic height of 2 give bounds from
                // 208 to 210, spanning the padded width.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
            return;
        }
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // In the horizontal case the strip starts after the child's right margin, is as wide
            // as the drawable's intrinsic width, and spans the parent's padded height.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves one pixel below every item whatever the orientation, so a taller divider
        // overlaps the next item.
        outRect.set(0, 0, 0, 1);
    }
}
