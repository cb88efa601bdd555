/*
 * Sends taps on the add-image button to FeedPublishActivity.pickImages, which opens the picker
 * with request code 2.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

class PickImagesClickListener implements View.OnClickListener {
    final FeedPublishActivity activity;

    PickImagesClickListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickImages();
    }
}
