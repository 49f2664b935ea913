/*
 * Keeps the data, one TextView per item, and a list of selected positions that setLabelSelect
 * updates together with each label's selected flag. Measuring and layout place the labels left to
 * right and start a new row when the next label does not fit.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView (com.donkingliang:LabelsView, not served here): labels laid out in
 * wrapping rows; tapping a label selects it as the select type allows (none, one, one that can't be
 * undone, or several), and the selected positions can be read back.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public SelectType selectType = SelectType.NONE;
    /** Selected positions, in the order they were selected. */
    public final ArrayList<Integer> selectLabels = new ArrayList<>();
    /** Positions that stay selected when the selection is cleared in MULTI mode. */
    public final ArrayList<Integer> compulsorys = new ArrayList<>();
    /** Most labels selectable in MULTI mode; 0 means no limit. */
    public int maxSelect = 0;
    private final ArrayList<Object> labels = new ArrayList<>();
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes go only to ViewGroup. The library reads label colours, text size,
        // background, margins and select type from them; this stub pads and spaces labels by a
        // fixed 8dp and leaves selectType at NONE.
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        innerClearAllSelect();
        removeAllViews();
        labels.clear();
        if (data == null) {
            return;
        }
        labels.addAll(data);
        int padding = spacing;
        for (int i = 0; i < data.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setTag(i);
            label.setText(provider.getLabelText(label, i, data.get(i)));
            label.setOnClickListener(this);
            addView(label);
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
            setLabelSelect((TextView) getChildAt(0), true);
        }
    }

    public void setSelectType(SelectType type) {
        if (selectType != type) {
            selectType = type;
            innerClearAllSelect();
            if (type == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
                setLabelSelect((TextView) getChildAt(0), true);
            }
        }
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public SelectType getSelectType() {
        return selectType;
    }

    /** The selected positions. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selectLabels);
    }

    /** The data of the selected labels. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (int position : selectLabels) {
            result.add((T) labels.get(position));
        }
        return result;
    }

    public void setLabelSelect(TextView label, boolean selected) {
        if (label.isSelected() == selected) {
            return;
        }
        label.setSelected(selected);
        Integer position = (Integer) label.getTag();
        if (selected) {
            selectLabels.add(position);
        } else {
            selectLabels.remove(position);
        }
    }

    /** Unselects every label. */
    public void innerClearAllSelect() {
        // Unlike the library's clearAllSelect, which keeps compulsory positions selected in MULTI
        // mode, this unselects every label, including those in compulsorys.
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelect((TextView) getChildAt(i), false);
        }
        selectLabels.clear();
    }

    @Override
    public void onClick(View v) {
        // Taps change the selection without telling anyone: the library's label-click and
        // select-change listeners do not exist here.
        TextView label = (TextView) v;
        switch (selectType) {
            case SINGLE:
                if (!label.isSelected()) {
                    innerClearAllSelect();
                }
                setLabelSelect(label, !label.isSelected());
                break;
            case SINGLE_IRREVOCABLY:
                if (!label.isSelected()) {
                    innerClearAllSelect();
                    setLabelSelect(label, true);
                }
                break;
            case MULTI:
                if (!label.isSelected() && maxSelect > 0 && selectLabels.size() >= maxSelect) {
                    break;
                }
                if (!(label.isSelected() && compulsorys.contains(label.getTag()))) {
                    setLabelSelect(label, !label.isSelected());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (bounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
