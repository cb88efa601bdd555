/*
 * Positive button of the confirmation dialog shown after a 502 publish error. It marks the
 * attached bet accepted by setting accept to 1, republishes the trimmed text with no cover, and
 * reports through ConfirmPublishListener.
 */
package com.welsanor.android.ui.feed;

import android.content.DialogInterface;

import com.welsanor.android.utils.volley.ApiRequestFactory;

class ConfirmListener implements DialogInterface.OnClickListener {
    final FeedPublishActivity activity;

    ConfirmListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String inputBet = activity.mFeedContentEt.getText().toString().trim();
        activity.mBetModel.accept = 1;

        ApiRequestFactory.publishFeed(this, inputBet, null, activity.mSetCheckbox.isChecked(), activity.mBetModel,
                new ConfirmPublishListener(this));
    }
}
