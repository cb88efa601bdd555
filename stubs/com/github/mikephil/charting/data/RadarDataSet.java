// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.RadarDataSet. Plain
// stand-in, not the library. Setters keep the names the app calls them by: B(boolean) fill the
// shape, aZ(int) fill alpha (0-255).
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends DataSet {

    private boolean drawFilled;
    private int fillAlpha = 85;

    public RadarDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Fill the shape. */
    public void B(boolean enabled) {
        drawFilled = enabled;
    }

    /** Fill alpha, 0 to 255. */
    public void aZ(int alpha) {
        fillAlpha = alpha;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }
}
