package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

/**
 * Same handling as FeedListAdapter$25 for the lock flag: success flips it, and only an ApiError
 * produces a message. Other VolleyError types stay silent.
 */
class FeedListAdapter$26 implements
		ApiRequestListener {
	final FeedListAdapter adapter;
	final FeedListItem item;

	FeedListAdapter$26(FeedListAdapter adapter, FeedListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onResponse(Object response) {
		item.setIs_lock(item.getIs_lock() == 1 ? 0 : 1);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if ((error instanceof ApiError)) {
			ApiError apiError = (ApiError) error;
			AppMethods.showMessage(apiError.getMessage());
		}
	}
}
