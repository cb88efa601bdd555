/*
 * Negative button of the publish confirmation dialog; its empty handler leaves the dialog's
 * default dismissal as the only effect.
 */
package com.welsanor.android.ui.feed;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final FeedPublishActivity activity;

    CancelListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
