/*
 * Keeps a chart legend's placement, orientation, form and sizes as plain values.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (not served here): where and how a chart lists its entries'
 * colours and labels.
 */
public class Legend {

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private float textSize = 10f;
    private float formSize = 8f;
    private float formLineWidth = 3f;
    private float yEntrySpace = 0f;
    private boolean drawInside;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setForm(LegendForm value) {
        form = value;
    }

    public LegendForm getForm() {
        return form;
    }

    /** In dp, as in the library. */
    public void setTextSize(float size) {
        // Stored as given, unlike the library, which clamps the size to 6–24 dp and stores it in
        // pixels.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }
}
