// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.ChartData. Plain stand-in,
// not the library: the x labels and the data sets of a chart. Setters keep the names the app calls
// them by: y(boolean) values written for every set, v(float) value text size (dp), aT(int) value
// text colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet> {

    private final List<String> xVals;
    private final List<T> dataSets;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;

    protected ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals != null ? xVals : new ArrayList<String>();
        this.dataSets = dataSets != null ? dataSets : new ArrayList<T>();
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Whether values are written, for every data set. */
    public void y(boolean enabled) {
        for (T set : dataSets) {
            set.y(enabled);
        }
    }

    /** Value text size in dp. */
    public void v(float size) {
        valueTextSize = size;
    }

    /** Value text colour. */
    public void aT(int color) {
        valueTextColor = color;
    }
}
