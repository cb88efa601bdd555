package com.welsanor.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class InnerListView extends ListView {
	/**
	 * True only during onMeasure, so code called from the measure pass can tell through
	 * isMeasuring().
	 */
	private boolean measuring = false;

	public InnerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setFadingEdgeLength(0);
		setVerticalFadingEdgeEnabled(false);
		setHorizontalFadingEdgeEnabled(false);
		
		setScrollingCacheEnabled(false);
		
	}

	public boolean isMeasuring() {
		return measuring;
	}

	/**
	 * Measures the list view so it expands to show all its content.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// indicates if there is a measuring in progress
		measuring = true;

		// 使一个高度为Integer.MAX_VALUE >> 2的AT_MOST模式的MeasureSpec，使其可以完全展开，用来测量listview高度
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);

		// Same unbounded AT_MOST height as InnerGridView, so every row counts toward the measured
		// height.
		super.onMeasure(widthMeasureSpec, expandSpec);

		// indicates the end of the measuring
		measuring = false;
	}

}
