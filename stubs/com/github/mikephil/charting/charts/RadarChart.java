// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.RadarChart. Plain
// stand-in, not the library: draws a web (one spoke per x label, rings between the centre and the
// rim), the shape of each RadarDataSet on it, and the x labels around it. The range runs from the
// y axis' bottom (or 0) to its top (or the largest value). Rotation is kept but not done.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import java.util.List;

/**
 * Draws no y-axis labels on the web and has no touch handling, so no entry is highlighted and no
 * marker view is shown. MPAndroidChart's radar chart labels its rings and highlights an entry when
 * it is tapped.
 */
public class RadarChart extends Chart<RadarData> {

    private static final int DEFAULT_RINGS = 5;

    private final YAxis yAxis = new YAxis();
    private int webAlpha = 150;
    private float webLineWidth = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private boolean rotationEnabled = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    /** Web line width in dp. */
    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<String> xVals = data.getXVals();
        List<RadarDataSet> sets = data.getDataSets();

        int count = xVals.size();
        float dataMax = 0;
        for (RadarDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                count = Math.max(count, e.getXIndex() + 1);
                dataMax = Math.max(dataMax, e.hJ());
            }
        }
        if (count == 0) {
            return;
        }
        float min = Float.isNaN(yAxis.getAxisMin()) ? 0 : yAxis.getAxisMin();
        float max = Float.isNaN(yAxis.getAxisMax()) ? dataMax : yAxis.getAxisMax();
        if (max <= min) {
            max = min + 1;
        }

        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float labelRoom = xAxis.isEnabled() ? textPaint.getFontSpacing() * 2 : 0;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        float radius = Math.min(width, height) / 2 - labelRoom - dp(4f);
        if (radius <= 0) {
            return;
        }

        // Web.
        linePaint.setColor(webColor);
        linePaint.setAlpha(webAlpha);
        linePaint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, pointX(cx, radius, i, count), pointY(cy, radius, i, count), linePaint);
        }
        int rings = yAxis.getLabelCount() > 0 ? yAxis.getLabelCount() : DEFAULT_RINGS;
        for (int ring = 1; ring <= rings; ring++) {
            float r = radius * ring / rings;
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    path.moveTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
                } else {
                    path.lineTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
                }
            }
            path.close();
            canvas.drawPath(path, linePaint);
        }

        // Shapes and values.
        for (RadarDataSet set : sets) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float r = radius * Math.max(0, Math.min(1, (e.hJ() - min) / (max - min)));
                float x = pointX(cx, r, e.getXIndex(), count);
                float y = pointY(cy, r, e.getXIndex(), count);
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            if (set.isDrawFilled()) {
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, fillPaint);
            }
            if (set.getLineWidth() > 0) {
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(path, linePaint);
            }
            if (set.isDrawValues()) {
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(dp(data.getValueTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (Entry e : set.getEntries()) {
                    float r = radius * Math.max(0, Math.min(1, (e.hJ() - min) / (max - min)));
                    canvas.drawText(format(e.hJ()), pointX(cx, r, e.getXIndex(), count),
                            pointY(cy, r, e.getXIndex(), count), textPaint);
                }
            }
        }

        // Labels around the web.
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float r = radius + textPaint.getFontSpacing();
            for (int i = 0; i < xVals.size(); i++) {
                if (xVals.get(i) != null) {
                    canvas.drawText(xVals.get(i), pointX(cx, r, i, count),
                            pointY(cy, r, i, count) + textPaint.getTextSize() / 3, textPaint);
                }
            }
        }
    }

    /** Spoke i of count starts at the top and goes clockwise. */
    private static float pointX(float cx, float r, int i, int count) {
        return cx + (float) (r * Math.cos(angle(i, count)));
    }

    private static float pointY(float cy, float r, int i, int count) {
        return cy + (float) (r * Math.sin(angle(i, count)));
    }

    private static double angle(int i, int count) {
        return Math.toRadians(-90 + 360.0 * i / count);
    }
}
