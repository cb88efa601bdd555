/*
 * Refreshes the feed list once a praise change has been written to the item.
 */
package com.welsanor.android.ui.feed;

class FeedListAdapter$7$1$1 implements Runnable {
    final FeedListAdapter$7$1 parent;

    FeedListAdapter$7$1$1(FeedListAdapter$7$1 parent) {
        this.parent = parent;
    }

    @Override
	public void run() {
        // It reaches the adapter through two parent links: FeedListAdapter$7$1, then
        // FeedListAdapter$7.
        this.parent.parent.adapter.notifyDataSetChanged();
    }
}
