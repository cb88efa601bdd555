package com.welsanor.android.ui.feed;

import android.content.DialogInterface;

/**
 * Reason picker in the report dialog. It only records the choice; submitting happens in
 * FeedListAdapter$28.
 */
class FeedListAdapter$29 implements DialogInterface.OnClickListener {
    final FeedListAdapter adapter;
    final String[] names;

    FeedListAdapter$29(FeedListAdapter adapter,String[] names) {
        this.adapter = adapter;
        this.names = names;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
        // which indexes names directly, so names must list the reasons in the same order as the
        // dialog shows them.
        this.adapter.reportReason = this.names[which];
    }
}
