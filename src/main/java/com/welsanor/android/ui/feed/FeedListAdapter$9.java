/*
 * Builds share data from the feed item and opens the share screen over the current activity. Text
 * is capped at 200 characters; empty content falls back to a fixed string; the item's id is stored
 * for a retry.
 */
package com.welsanor.android.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.share.Share;
import com.welsanor.android.ui.share.ShareActivity;

class FeedListAdapter$9 implements View.OnClickListener {
	final FeedListAdapter adapter;
	final FeedListItem item;

	FeedListAdapter$9(FeedListAdapter feedListAdapter, FeedListItem feedListItem) {
		adapter = feedListAdapter;
		item = feedListItem;
	}

	@Override
	public void onClick(View view) {
		Share share = new Share();
		// Null or empty content uses one fixed string for both title and description, so the share
		// screen never gets blank text.
		if (TextUtils.isEmpty(this.item.getContent())) {
			share.title = "收米啦";
			share.description = "收米啦";
		} else {
			// Example: 350 characters of content gives the first 200 characters as the title; 120
			// characters of content goes through whole.
			if (this.item.getContent().length() > 200) {
				share.title = this.item.getContent().substring(0, 200);
			} else {
				share.title = this.item.getContent();
			}
			// The description applies the same 200-character cap, so it always matches the title.
			if (this.item.getContent().length() > 200) {
				share.description = this.item.getContent().substring(0, 200);
			} else {
				share.description = this.item.getContent();
			}
		}
		share.linkUrl = this.item.getShare_url();
		Intent intent = new Intent(this.adapter.getContext(), ShareActivity.class);
		// ShareActivity is configured through static setters before it starts, so every setter
		// must run ahead of startActivity.
		ShareActivity.initResultHandler();
		ShareActivity.setShareInfo(share);
		// The cast needs the adapter's context to be an Activity; any other context throws
		// ClassCastException here.
		ShareActivity.setActivity((Activity) this.adapter.getContext());
		ShareActivity.setNeedRetry(true);
		// Retry is enabled with the item's id, so a failed share can be retried for this feed.
		ShareActivity.setRetryId(this.item.getId());
		this.adapter.getContext().startActivity(intent);
		((Activity) this.adapter.getContext())
				.overridePendingTransition(R.anim.zoom_enter, 0);
	}
}
