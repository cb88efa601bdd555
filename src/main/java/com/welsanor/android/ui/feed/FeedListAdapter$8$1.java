/*
 * Carries out a choice from the six-entry admin menu built in FeedListAdapter$8, chosen by list
 * index. Indexes 0 to 4 call adapter actions on the item, and index 5 only closes the dialog.
 */
package com.welsanor.android.ui.feed;

import android.content.DialogInterface;

class FeedListAdapter$8$1 implements DialogInterface.OnClickListener {
	final FeedListAdapter$8 parent;

	FeedListAdapter$8$1(FeedListAdapter$8 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The cases are bound to positions, not labels, so any reordering of the admin array in
		// FeedListAdapter$8 needs the same change here.
		switch (which) {
		case 0:
			this.parent.adapter.praiseItem(this.parent.item);
			break;
		case 1:
			this.parent.adapter.toggleLock(this.parent.item);
			break;
		case 2:
			this.parent.adapter.toggleFavorite(this.parent.item);
			break;
		case 3:
			this.parent.adapter.followUser(this.parent.item);
			break;
		case 4:
			this.parent.adapter.showReportDialog(this.parent.item);
			break;
		}
		// The dialog is dismissed after every choice, including indexes with no case.
		dialog.dismiss();
	}
}
