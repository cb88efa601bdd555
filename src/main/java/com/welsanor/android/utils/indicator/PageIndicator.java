/*
 * Marks ViewPager page-change listeners that act as page indicators, without adding any methods.
 */
package com.welsanor.android.utils.indicator;

import android.support.v4.view.ViewPager.OnPageChangeListener;

public interface PageIndicator extends OnPageChangeListener {
}
