/*
 * Scrolls a ListView to a row, animating above API 10 and jumping on older versions. scrollToTop
 * also sets row 0 directly after 200 ms, so the list ends at the top whatever the animation
 * reached.
 */
package com.obvitia.androidbase.lib.utils;

import android.os.Build;
import android.widget.ListView;

public class ListViewUtils {

	public static void scrollToTop(final ListView view) {
		if (view == null)
			return;
		scrollToPosition(view, 0);
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setSelection(0);
			}
		}, 200);
	}

	public static void scrollToPosition(final ListView view, final int position) {
		if (Build.VERSION.SDK_INT > 10) {
			view.smoothScrollToPositionFromTop(position, 0);
		} else {
			view.setSelection(position);
		}
	}


}
