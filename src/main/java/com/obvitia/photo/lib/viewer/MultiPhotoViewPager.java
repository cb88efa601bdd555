/*
 * ViewPager that records the last disallow-intercept request and, during multi-touch gestures,
 * briefly lets itself intercept again. requestDisallowInterceptTouchEvent stores the flag that
 * dispatchTouchEvent reads.
 */
package com.obvitia.photo.lib.viewer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MultiPhotoViewPager extends ViewPager {

    private boolean disallowIntercept = false;

    public MultiPhotoViewPager(Context context) {
        super(context);
    }

    public MultiPhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        boolean dcdValue = false;

        // 多点触碰 - 忽略容错
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            // 优化手势冲突
            requestDisallowInterceptTouchEvent(false);
            // With two or more pointers while interception is disallowed, interception is
            // re-enabled for this one dispatch and then restored; both calls pass through the
            // override below, so the field ends up true again.
            dcdValue = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
        } else {
            // 单点触碰
            dcdValue = super.dispatchTouchEvent(ev);
        }
        return dcdValue;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Stores the flag before forwarding it to the base class.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

}
