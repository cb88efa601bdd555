// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.AxisBase. Plain
// stand-in, not the library: what the x and y axes share. Setters keep the names the app calls
// them by: w(boolean) grid lines, s(float) grid line width (dp), aO(int) grid colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private boolean drawGridLines = true;
    private float gridLineWidth = 1f;
    private int gridColor = Color.GRAY;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    /** Label text size in dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    /** Grid lines. */
    public void w(boolean enabled) {
        drawGridLines = enabled;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /** Grid line width in dp. */
    public void s(float width) {
        gridLineWidth = width;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Grid colour. */
    public void aO(int color) {
        gridColor = color;
    }
}
