/*
 * Carries out a choice from the four-entry non-admin menu: indexes 0 to 2 call toggleFavorite,
 * followUser and showReportDialog. Index 3 only dismisses the dialog.
 */
package com.welsanor.android.ui.feed;

import android.content.DialogInterface;

class FeedListAdapter$8$2 implements DialogInterface.OnClickListener {
	final FeedListAdapter$8 parent;

	FeedListAdapter$8$2(FeedListAdapter$8 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			this.parent.adapter.toggleFavorite(this.parent.item);
			break;
		case 1:
			this.parent.adapter.followUser(this.parent.item);
			break;
		case 2:
			this.parent.adapter.showReportDialog(this.parent.item);
			break;
		}
		dialog.dismiss();
	}
}
