/*
 * Clears HomeActivity.exitPending when its delay ends, which closes the double-press exit window.
 */
package com.obvitia.androidbase.lib.ui.base;

class ResetExitPendingTask implements Runnable {
	final HomeActivity activity;

	ResetExitPendingTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.exitPending = false;
	}
}
