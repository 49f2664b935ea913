/*
 * Stand-in for com.donkingliang.labels.LabelsView (the LabelsView library is not served from any
 * registry reachable here). A plain flow layout of clickable TextView labels with the selection
 * behaviour of the library's members that the app calls; no styling attributes.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup implements View.OnClickListener {

    /** Gives the text shown for one label (and may style the label's TextView). */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    private final ArrayList<Object> mLabels = new ArrayList<>();
    private final ArrayList<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.MULTI;
    private int mMaxSelect = 0;
    private final int mSpacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mLabels.clear();
        mSelectLabels.clear();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                TextView label = new TextView(getContext());
                label.setPadding(mSpacing, mSpacing / 2, mSpacing, mSpacing / 2);
                label.setTag(i);
                label.setOnClickListener(this);
                mLabels.add(data);
                addView(label);
                label.setText(provider.getLabelText(label, i, data));
            }
        }
    }

    public void setSelectType(SelectType selectType) {
        mSelectType = selectType;
        clearAllSelect();
    }

    /** Largest number of labels selectable in MULTI mode; 0 means no limit. */
    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    /** Positions of the selected labels, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(mSelectLabels);
    }

    public void clearAllSelect() {
        if (mSelectType == SelectType.SINGLE_IRREVOCABLY) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        mSelectLabels.clear();
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        boolean selected = mSelectLabels.contains(position);
        switch (mSelectType) {
            case NONE:
                return;
            case SINGLE:
            case SINGLE_IRREVOCABLY:
                if (selected) {
                    if (mSelectType == SelectType.SINGLE) {
                        setLabelSelect(v, false);
                    }
                } else {
                    for (int i = 0; i < getChildCount(); i++) {
                        setLabelSelect(getChildAt(i), false);
                    }
                    setLabelSelect(v, true);
                }
                break;
            case MULTI:
                if (selected) {
                    setLabelSelect(v, false);
                } else if (mMaxSelect <= 0 || mSelectLabels.size() < mMaxSelect) {
                    setLabelSelect(v, true);
                }
                break;
        }
    }

    private void setLabelSelect(View label, boolean select) {
        Integer position = (Integer) label.getTag();
        label.setSelected(select);
        if (select) {
            if (!mSelectLabels.contains(position)) {
                mSelectLabels.add(position);
            }
        } else {
            mSelectLabels.remove(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + mSpacing + w > maxWidth) {
                height += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
