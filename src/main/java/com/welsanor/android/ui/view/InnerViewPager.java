/*
 * ViewPager subclass that only exposes the two standard constructors, so it behaves exactly like
 * ViewPager.
 */
package com.welsanor.android.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class InnerViewPager extends ViewPager {

	public InnerViewPager(Context context) {
		super(context);
	}

	public InnerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
