package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

/**
 * Same handling as FeedListAdapter$25: success is ignored, and only an ApiError produces a
 * message. Other VolleyError types stay silent.
 */
class FeedListAdapter$26 implements
		ApiRequestListener {
	final FeedListAdapter adapter;

	FeedListAdapter$26(FeedListAdapter paramFeedListAdapter) {
		adapter = paramFeedListAdapter;
	}

	@Override
	public void onResponse(Object paramObject) {
	}

	@Override
	public void onErrorResponse(VolleyError paramVolleyError) {
		if ((paramVolleyError instanceof ApiError)) {
			ApiError localApiError = (ApiError) paramVolleyError;
			AppMethods.showMessage(localApiError.getMessage());
		}
	}
}
