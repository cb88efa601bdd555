// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.YAxis. Plain stand-in,
// not the library. Setters keep the names the app calls them by: d(int, boolean) like
// setLabelCount, x(boolean) the range starts at zero, u(float) top of the range, t(float) bottom
// of the range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private int labelCount = 6;
    private boolean forceLabels;
    private boolean startAtZero = true;
    private float axisMax = Float.NaN;
    private float axisMin = Float.NaN;

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabels() {
        return forceLabels;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** The same as setLabelCount. */
    public void d(int count, boolean force) {
        setLabelCount(count, force);
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }

    /** The range starts at zero. */
    public void x(boolean enabled) {
        startAtZero = enabled;
    }

    /** Top of the range, or NaN when it follows the data. */
    public float getAxisMax() {
        return axisMax;
    }

    /** Top of the range. */
    public void u(float max) {
        axisMax = max;
    }

    /** Bottom of the range, or NaN when it follows the data. */
    public float getAxisMin() {
        return axisMin;
    }

    /** Bottom of the range. */
    public void t(float min) {
        axisMin = min;
    }
}
