/*
 * Gives each grid item left and right offsets so that every gap between columns equals spacing
 * while the columns stay equally wide; edgeSpacing separates the rows. The column comes from the
 * adapter position, which assumes one span per item.
 */
package app.form;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置 item 之间的间隔
 * <p>
 * 此处的 item 均为 Grid 布局
 * <p>
 * 核心思想即每个 item 的左右间隔都为 总间隔 * (列数 - 当前列数 /  列数)
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final int edgeSpacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, spacing, includeEdge);
    }

    public GridSpacingDecoration(int spanCount, int spacing, int edgeSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item 位置
        int column = position % spanCount; // item 所在列
        if (includeEdge) {
            // For 3 columns and spacing 10, the left/right offsets are 10/3, 7/6 and 4/10, so the
            // inner gaps are 3+7 and 6+4 and the outer sides are 10.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // 顶部的 item
                outRect.top = edgeSpacing;
            }
            outRect.bottom = edgeSpacing;
        } else {
            // The same numbers give 0/7, 3/4 and 6/0: the inner gaps are 10 and the outer sides
            // get nothing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) { // 非顶部的 item
                outRect.top = edgeSpacing;
            }
        }
    }
}
