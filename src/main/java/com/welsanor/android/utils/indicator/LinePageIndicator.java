/*
 * Draws one filled bar whose width is the view's width divided by the pager's page count, placed
 * at the current page plus the scroll fraction. setViewPager makes this view the pager's
 * page-change listener. Scroll callbacks then update currentPage and offset, redraw and pass each
 * event on to the listener given to setOnPageChangeListener. Because that call replaces the
 * pager's own listener, screens that need page events must register here and not on the pager.
 */
package com.welsanor.android.utils.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.welsanor.android.R;

/**
 * The moving line under a row of tabs: one segment per page of the ViewPager, following its
 * scrolling. Page changes are passed on to the listener set with setOnPageChangeListener.
 */
public class LinePageIndicator extends View implements PageIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    /**
     * Fraction from 0 to 1 of the way from currentPage towards the next page, as reported by
     * onPageScrolled.
     */
    private float offset;
    private int linePadding;
    /** True draws the line across the whole tab; false insets it by linePadding on each side. */
    private boolean flag;

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.km_app_tab_text_h));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(this);
        // Taking the pager's current page means the bar is in the right place before any scroll
        // happens.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        // The field is set even with no pager, so getCurrentPage reflects the request.
        currentPage = item;
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setLinePadding(int linePadding) {
        this.linePadding = linePadding;
        invalidate();
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a pager, adapter or pages, nothing is drawn; this also avoids dividing by a zero
        // count.
        if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        float pageWidth = (float) getWidth() / viewPager.getAdapter().getCount();
        // The inset is capped at a quarter page so the bar is always at least half a page wide.
        // Example: width 300 with 3 pages gives pageWidth 100; linePadding 30 is capped to 25; on
        // page 1 at offset 0.5, left = 175 and right = 225.
        float inset = flag ? 0 : Math.min(linePadding, pageWidth / 4);
        float left = (currentPage + offset) * pageWidth + inset;
        canvas.drawRect(left, 0, left + pageWidth - 2 * inset, getHeight(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        offset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // Resetting the offset makes the bar land exactly on the selected page.
        offset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
