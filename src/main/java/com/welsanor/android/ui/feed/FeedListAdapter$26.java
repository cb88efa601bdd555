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

	FeedListAdapter$26(FeedListAdapter paramFeedListAdapter, FeedListItem item) {
		adapter = paramFeedListAdapter;
		this.item = item;
	}

	@Override
	public void onResponse(Object paramObject) {
		item.setIs_lock(item.getIs_lock() == 1 ? 0 : 1);
	}

	@Override
	public void onErrorResponse(VolleyError paramVolleyError) {
		if ((paramVolleyError instanceof ApiError)) {
			ApiError localApiError = (ApiError) paramVolleyError;
			AppMethods.showMessage(localApiError.getMessage());
		}
	}
}
