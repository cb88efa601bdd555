/*
 * Raises the soft keyboard for the post editor; FeedPublishActivity.onCreate schedules it on
 * mFocusTimer one second after the screen is created.
 */
package com.welsanor.android.ui.feed;

import com.obvitia.androidbase.lib.utils.app.AppMethods;

import java.util.TimerTask;

class FocusTimerTask extends TimerTask {
    final FeedPublishActivity activity;

    FocusTimerTask(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppMethods.showSoftInput(activity.mFeedContentEt);
    }
}
