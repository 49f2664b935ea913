/*
 * Draws the pie on each onDraw from the data set, the highlight array and the animation phase. It
 * does not respond to touch, so unlike the library there is no rotation by dragging and no
 * highlighting by tapping.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, not served here):
 * draws the slices it is given, each its share of the total, with an optional hole, value and
 * entry labels, a description and a legend of the slices' colours and labels.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float phaseY = 1f;
    private Highlight[] highlighted;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** In percent of the pie's radius; 0 draws a solid pie. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /** In dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    /** Grows the slices from nothing over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        textPaint.setTextSize(dp(legend.getTextSize()));

        float left = getPaddingLeft() + dp(offsetLeft);
        float top = getPaddingTop() + dp(offsetTop);
        float right = getWidth() - getPaddingRight() - dp(offsetRight);
        float bottom = getHeight() - getPaddingBottom() - dp(offsetBottom);

        // The legend takes its column (or row) out of the drawing area unless drawn inside.
        float legendWidth = 0f;
        float formWidth = dp(legend.getFormSize());
        for (PieEntry entry : entries) {
            legendWidth = Math.max(legendWidth, formWidth + dp(4) + textPaint.measureText(String.valueOf(entry.getLabel())));
        }
        float lineHeight = textPaint.getTextSize() + dp(legend.getYEntrySpace());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        if (!legend.isDrawInsideEnabled() && !entries.isEmpty()) {
            if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                right -= legendWidth;
            } else if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                left += legendWidth;
            } else {
                bottom -= lineHeight;
            }
        }

        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (total > 0f && radius > 0f) {
            float angle = 270f;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
                paint.setColor(dataSet.getColor(i));
                // A highlighted slice is only drawn fainter here. The library draws it pushed
                // outward by its selection shift instead.
                paint.setAlpha(isHighlighted(i) ? 180 : 255);
                canvas.drawArc(oval, angle, sweep, true, paint);
                double mid = Math.toRadians(angle + sweep / 2f);
                float labelX = cx + (float) Math.cos(mid) * radius * 0.6f;
                float labelY = cy + (float) Math.sin(mid) * radius * 0.6f;
                if (data.isDrawValuesEnabled()) {
                    // Values are written as raw float text, so 25 shows as "25.0". No value
                    // formatter or percent mode is applied, unlike the library.
                    canvas.drawText(String.valueOf(entries.get(i).getValue()), labelX, labelY, textPaint);
                }
                if (drawEntryLabels) {
                    // Entry labels use the same dark grey paint and size as values and the legend;
                    // the library gives entry labels their own paint, which is white by default.
                    canvas.drawText(String.valueOf(entries.get(i).getLabel()), labelX, labelY + textPaint.getTextSize(), textPaint);
                }
                angle += sweep;
            }
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(Color.WHITE);
                paint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            }
            if (holeRadius > 0f) {
                paint.setColor(Color.WHITE);
                paint.setAlpha(255);
                canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            }
        }

        drawLegend(canvas, dataSet, entries, vertical, right, legendWidth, lineHeight, formWidth);

        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            // The description takes the legend's text size and the grey paint. The library's
            // Description has its own text size, colour and position, which are not read here.
            float width = textPaint.measureText(description.getText());
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - width - dp(5),
                    getHeight() - getPaddingBottom() - dp(5), textPaint);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet dataSet, List<PieEntry> entries, boolean vertical,
                            float pieRight, float legendWidth, float lineHeight, float formWidth) {
        if (entries.isEmpty() || legend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        float blockHeight = vertical ? lineHeight * entries.size() : lineHeight;
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = getPaddingTop();
                break;
            case CENTER:
                y = (getHeight() - blockHeight) / 2f;
                break;
            default:
                y = getHeight() - getPaddingBottom() - blockHeight;
                break;
        }
        float x;
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = vertical ? pieRight : getWidth() - getPaddingRight() - legendWidth * entries.size();
        } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - (vertical ? legendWidth : legendWidth * entries.size())) / 2f;
        } else {
            x = getPaddingLeft();
        }
        for (int i = 0; i < entries.size(); i++) {
            float ex = vertical ? x : x + legendWidth * i;
            float ey = vertical ? y + lineHeight * i : y;
            float centreY = ey + textPaint.getTextSize() / 2f;
            paint.setColor(dataSet.getColor(i));
            paint.setAlpha(255);
            switch (legend.getForm()) {
                case LINE:
                    paint.setStrokeWidth(dp(legend.getFormLineWidth()));
                    canvas.drawLine(ex, centreY, ex + formWidth, centreY, paint);
                    break;
                case CIRCLE:
                    canvas.drawCircle(ex + formWidth / 2f, centreY, formWidth / 2f, paint);
                    break;
                case EMPTY:
                    break;
                default:
                    canvas.drawRect(ex, centreY - formWidth / 2f, ex + formWidth, centreY + formWidth / 2f, paint);
                    break;
            }
            canvas.drawText(String.valueOf(entries.get(i).getLabel()), ex + formWidth + dp(4),
                    ey + textPaint.getTextSize() * 0.85f, textPaint);
        }
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight highlight : highlighted) {
            if (highlight != null && (int) highlight.getX() == index) {
                return true;
            }
        }
        return false;
    }
}
