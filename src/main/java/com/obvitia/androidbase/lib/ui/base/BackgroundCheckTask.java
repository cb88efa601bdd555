/*
 * Posted by BaseFragmentActivity.onStop; if the app is no longer in the foreground when it runs,
 * it sets the AppInfo flag that the next onStart reports as a return from the background.
 */
package com.obvitia.androidbase.lib.ui.base;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;

class BackgroundCheckTask implements Runnable {
	final BaseFragmentActivity activity;

	BackgroundCheckTask(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!AppMethods.isAppInForeground(activity)) {
			AppInfo.setEnabled(true);
		}
	}
}
