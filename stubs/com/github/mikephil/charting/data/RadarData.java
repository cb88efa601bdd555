// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.RadarData. Plain stand-in,
// not the library: one label per spoke and the shapes drawn on them.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarData extends ChartData<RadarDataSet> {

    public RadarData(List<String> xVals, List<RadarDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
