/*
 * Maps the title bar's right button to FeedPublishActivity.publish, which ignores repeat taps
 * while a publish is running.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.welsanor.android.ui.view.TopActionBar;

class RightButtonListener implements TopActionBar.OnRightButtonClickListener {
    final FeedPublishActivity activity;

    RightButtonListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClick(View v) {
        activity.publish();
    }
}
