// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.DataSet. Plain stand-in, not
// the library: a labelled list of entries and how to draw them. B(float) sets the line width (dp)
// and y(boolean) whether values are written, under the names the app calls them by.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet {

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private boolean drawValues = true;

    protected DataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Line width in dp. */
    public void B(float width) {
        lineWidth = width;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    /** Whether each entry's value is written next to it. */
    public void y(boolean enabled) {
        drawValues = enabled;
    }
}
