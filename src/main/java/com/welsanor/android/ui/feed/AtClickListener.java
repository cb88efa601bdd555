/*
 * Handles a tap on the mention button by opening the attention list with request code 3.
 * FeedPublishActivity.onActivityResult turns the result into an @mention in the text.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.welsanor.android.ui.profile.AttentionListFragment;

class AtClickListener implements View.OnClickListener {
    final FeedPublishActivity activity;

    AtClickListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AttentionListFragment.launchForResult(activity.mContext, 3);
    }
}
