// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.LineChart. Plain stand-in,
// not the library: draws the lines of its LineData over a background, with x labels and left/right
// y labels as configured. A touch (when touch is on) picks the nearest entry and shows the marker
// view over it. Zoom and drag settings are kept but the stand-in neither zooms nor drags.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Scales y from the raw data extremes, or the left axis' fixed minimum and maximum, with no extra
 * room above or below, and spaces the y labels evenly from that minimum to that maximum.
 * MPAndroidChart pads the range by a percentage and rounds the label steps. Both axes share the
 * range worked out from the left axis, so the right axis' own minimum, maximum and start-at-zero
 * settings are ignored, where MPAndroidChart ranges each axis by itself.
 */
public class LineChart extends Chart<LineData> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean scaleXEnabled = true;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;

    // Content area and ranges of the last drawing, used to place a touch.
    private float left, top, right, bottom;
    private float yMin, yMax;
    private int xCount;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<String> xVals = data.getXVals();
        List<LineDataSet> sets = data.getDataSets();

        // Ranges.
        xCount = xVals.size();
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.hJ());
                max = Math.max(max, e.hJ());
                xCount = Math.max(xCount, e.getXIndex() + 1);
            }
        }
        if (min > max) {
            min = 0;
            max = 0;
        }
        if (axisLeft.isStartAtZero()) {
            min = Math.min(min, 0);
            max = Math.max(max, 0);
        }
        if (!Float.isNaN(axisLeft.getAxisMin())) {
            min = axisLeft.getAxisMin();
        }
        if (!Float.isNaN(axisLeft.getAxisMax())) {
            max = axisLeft.getAxisMax();
        }
        if (max <= min) {
            max = min + 1;
        }
        yMin = min;
        yMax = max;

        // Content area.
        int labels = Math.max(2, axisLeft.getLabelCount());
        float gap = dp(4f);
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float yLabelWidth = Math.max(textPaint.measureText(format(yMax)), textPaint.measureText(format(yMin)));
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = textPaint.getFontSpacing();
        left = getPaddingLeft() + gap + (axisLeft.isEnabled() ? yLabelWidth + gap : 0);
        right = getWidth() - getPaddingRight() - gap - (axisRight.isEnabled() ? yLabelWidth + gap : 0);
        top = getPaddingTop() + gap
                + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0);
        bottom = getHeight() - getPaddingBottom() - gap
                - (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0);
        if (right <= left || bottom <= top) {
            return;
        }

        fillPaint.setColor(gridBackgroundColor);
        canvas.drawRect(left, top, right, bottom, fillPaint);

        drawYAxis(canvas, axisLeft, labels, left - gap, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, Math.max(2, axisRight.getLabelCount()), right + gap, Paint.Align.LEFT);
        drawXAxis(canvas, xVals, xLabelHeight);

        // Lines, circles and values.
        for (LineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            for (int i = 1; i < entries.size(); i++) {
                Entry a = entries.get(i - 1);
                Entry b = entries.get(i);
                canvas.drawLine(xPos(a.getXIndex()), yPos(a.hJ()), xPos(b.getXIndex()), yPos(b.hJ()), linePaint);
            }
            fillPaint.setColor(set.getColor());
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(dp(data.getValueTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                float x = xPos(e.getXIndex());
                float y = yPos(e.hJ());
                if (set.isDrawCircles()) {
                    canvas.drawCircle(x, y, dp(set.getCircleSize()), fillPaint);
                }
                if (set.isDrawValues()) {
                    canvas.drawText(format(e.hJ()), x, y - gap, textPaint);
                }
            }
        }

        // Marker over the picked entry.
        if (highlight != null && markerView != null && drawMarkerViews) {
            Entry e = entryAt(highlight.getDataSetIndex(), highlight.getXIndex());
            if (e != null) {
                markerView.refreshContent(e, highlight);
                markerView.drawAt(canvas, xPos(e.getXIndex()), yPos(e.hJ()));
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, int labels, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(align);
        linePaint.setColor(axis.getGridColor());
        linePaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        for (int i = 0; i < labels; i++) {
            float value = yMin + i * (yMax - yMin) / (labels - 1);
            float y = yPos(value);
            canvas.drawText(format(value), x, y + textPaint.getTextSize() / 3, textPaint);
            if (axis.isDrawGridLines()) {
                canvas.drawLine(left, y, right, y, linePaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, List<String> xVals, float labelHeight) {
        if (!xAxis.isEnabled() || xCount == 0) {
            return;
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        int step = xAxis.getLabelsToSkip() + 1;
        if (step < 1) {
            float widest = 0;
            for (String label : xVals) {
                if (label != null) {
                    widest = Math.max(widest, textPaint.measureText(label));
                }
            }
            widest += xAxis.getSpaceBetweenLabels() * textPaint.measureText("h");
            float slot = xCount > 1 ? (right - left) / (xCount - 1) : right - left;
            step = Math.max(1, (int) Math.ceil(widest / Math.max(slot, 1f)));
        }
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? top - textPaint.descent() : bottom + labelHeight - textPaint.descent();
        linePaint.setColor(xAxis.getGridColor());
        linePaint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
        for (int i = 0; i < xVals.size(); i += step) {
            float x = xPos(i);
            if (xVals.get(i) != null) {
                canvas.drawText(xVals.get(i), x, y, textPaint);
            }
            if (xAxis.isDrawGridLines()) {
                canvas.drawLine(x, top, x, bottom, linePaint);
            }
        }
    }

    private float xPos(int index) {
        if (xCount <= 1) {
            return (left + right) / 2;
        }
        return left + index * (right - left) / (xCount - 1);
    }

    private float yPos(float value) {
        return bottom - (value - yMin) / (yMax - yMin) * (bottom - top);
    }

    private Entry entryAt(int setIndex, int xIndex) {
        if (data == null || setIndex < 0 || setIndex >= data.getDataSets().size()) {
            return null;
        }
        for (Entry e : data.getDataSets().get(setIndex).getEntries()) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || xCount == 0 || right <= left) {
            return false;
        }
        int action = event.getActionMasked();
        // A highlight is set on touch-down and while the finger moves, and a touch never clears
        // it. In MPAndroidChart a tap highlights, and a second tap on the same entry clears the
        // highlight.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = xCount <= 1 ? 0 : Math.round((event.getX() - left) / (right - left) * (xCount - 1));
            index = Math.max(0, Math.min(xCount - 1, index));
            for (int set = 0; set < data.getDataSets().size(); set++) {
                if (entryAt(set, index) != null) {
                    highlight = new Highlight(index, set);
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }
}
