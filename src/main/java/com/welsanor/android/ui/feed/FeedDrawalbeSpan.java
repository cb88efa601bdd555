/*
 * Turns a View into an inline text span by rendering it to a bitmap. The view's drawing cache is
 * enabled at construction. Each getDrawable call measures the view at its natural size, lays it
 * out at the origin, and wraps the cached bitmap in a BitmapDrawable bounded to its intrinsic
 * size. draw delegates to DynamicDrawableSpan while catching exceptions.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

/**
 * 将View绘制为drawable的span
 */
public  class FeedDrawalbeSpan extends DynamicDrawableSpan {
    /**
     * A zero UNSPECIFIED spec, so the view reports whatever width and height it wants.
     */
    private static final int UNSPECIFIED_SPEC = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
    private final Resources resources;
    private final View mView;
    private final Context mContext;

    public FeedDrawalbeSpan(Context context, View view) {
        mContext = context;
        resources = mContext.getResources();
        mView = view;
        // Needed so getDrawingCache in getDrawable returns a bitmap of the laid-out view.
        mView.setDrawingCacheEnabled(true);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // An exception thrown while drawing is printed and not rethrown, so it does not escape the
        // text layout's draw pass.
        try {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Drawable getDrawable() {
        mView.measure(UNSPECIFIED_SPEC, UNSPECIFIED_SPEC);
        int width = mView.getMeasuredWidth();
        int height = mView.getMeasuredHeight();
        mView.layout(0, 0, width, height);
        Bitmap imgbmp = mView.getDrawingCache();
        Drawable drawable = new BitmapDrawable(resources, imgbmp);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
