/*
 * Forwards taps on the emoji button to FeedPublishActivity.onEmojiClick, so the activity holds
 * that behaviour in one place.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

class EmojiClickListener implements View.OnClickListener {
    final FeedPublishActivity activity;

    EmojiClickListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onEmojiClick();
    }
}
