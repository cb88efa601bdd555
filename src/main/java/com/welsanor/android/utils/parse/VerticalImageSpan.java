/*
 * Image span that draws its drawable centered within the font's ascent-to-descent height. It holds
 * the drawable through a weak reference so that repeated draws can reuse it.
 */
package com.welsanor.android.utils.parse;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class VerticalImageSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    /**
     * Fetches the drawable again only when none was cached or when the cached one has been
     * garbage-collected.
     */
    private Drawable getCachedDrawable() {
        Drawable d = null;
        if (drawableRef != null) {
            d = drawableRef.get();
        }
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<Drawable>(d);
        }
        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        if (fmPaint != null) {
            Drawable b = getCachedDrawable();
            canvas.save();
            // For example, with ascent -20, descent 5 and a bounds bottom of 15, the offset is
            // (5+20-15)/2 = 5, so the drawable spans y-15 to y inside the line's y-20 to y+5.
            int transY = y + (fmPaint.descent - fmPaint.ascent - b.getBounds().bottom) / 2; // 居中处理
            canvas.translate(x, transY + fmPaint.ascent);
            b.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }
}
