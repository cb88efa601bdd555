// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.LineDataSet. Plain stand-in,
// not the library. Setters keep the names the app calls them by: A(boolean) curved line,
// w(float) curve intensity, z(boolean) circles at the points, A(float) circle radius (dp),
// aY(int) fill colour. The stand-in draws straight segments.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet {

    private boolean drawCubic;
    private float cubicIntensity = 0.2f;
    private boolean drawCircles = true;
    private float circleSize = 4f;
    private int fillColor;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        fillColor = getColor();
    }

    /** Curved line between the points. */
    public void A(boolean enabled) {
        drawCubic = enabled;
    }

    /** Curve intensity. */
    public void w(float intensity) {
        cubicIntensity = intensity;
    }

    /** Circles at the points. */
    public void z(boolean enabled) {
        drawCircles = enabled;
    }

    /** Circle radius in dp. */
    public void A(float size) {
        circleSize = size;
    }

    /** Fill colour. */
    public void aY(int color) {
        fillColor = color;
    }

    public boolean isDrawCircles() {
        return drawCircles;
    }

    public float getCircleSize() {
        return circleSize;
    }
}
