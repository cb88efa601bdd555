/*
 * Chart marker that shows a title and a value for the highlighted entry and places itself centred
 * above the touched point.
 */
package com.welsanor.android.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.welsanor.android.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartMarkView extends MarkerView {

    private TextView titleView;
    private TextView valueView;
    
    public ChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        titleView = (TextView) findViewById(R.id.title);
        valueView = (TextView) findViewById(R.id.value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's data object must be a String, or this cast throws ClassCastException.
        String title = (String)e.getData();
        titleView.setText(title);
        valueView.setText(e.hJ()+"");
    }

    @Override
    public int getXOffset() {
        // Negative half the width, e.g. -60 for a 120-pixel marker, centres it on the point; the
        // negative height in getYOffset lifts it fully above.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset() {
        return -getHeight();
    }
}
