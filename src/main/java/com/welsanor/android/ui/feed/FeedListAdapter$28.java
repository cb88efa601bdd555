/*
 * Confirms a report: it submits the item with the reason the adapter currently holds in
 * reportReason, then closes the dialog.
 */
package com.welsanor.android.ui.feed;

import android.content.DialogInterface;

import com.welsanor.android.ui.feed.model.FeedListItem;

class FeedListAdapter$28 implements DialogInterface.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;

    FeedListAdapter$28(FeedListAdapter adapter, FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
        // reportReason is read only when this button is pressed, so the reason picked last in the
        // list is the one sent.
        this.adapter.submitReport(this.item, this.adapter.reportReason);
        dialog.dismiss();
    }
}
