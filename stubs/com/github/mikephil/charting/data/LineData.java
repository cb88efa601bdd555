// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.LineData. Plain stand-in,
// not the library: x labels and one line.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(List<String> xVals, LineDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    private static List<LineDataSet> single(LineDataSet dataSet) {
        List<LineDataSet> sets = new ArrayList<LineDataSet>();
        if (dataSet != null) {
            sets.add(dataSet);
        }
        return sets;
    }
}
