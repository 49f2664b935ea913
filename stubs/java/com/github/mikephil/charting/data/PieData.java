package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieData (not served here): a pie's data set. */
public class PieData {

    private final PieDataSet dataSet;
    private boolean drawValues = true;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
