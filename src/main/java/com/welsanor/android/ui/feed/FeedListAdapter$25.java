package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

/**
 * Listener for calls whose success needs no UI change. Errors are shown only when they are
 * ApiError, so other Volley failures pass without a message.
 */
class FeedListAdapter$25 implements ApiRequestListener {
    final FeedListAdapter adapter;

    FeedListAdapter$25(FeedListAdapter paramFeedListAdapter) {
        adapter = paramFeedListAdapter;
    }

    @Override
	public void onResponse(Object object) {
    }

    @Override
	public void onErrorResponse(VolleyError volleyError) {
        if(volleyError instanceof ApiError) {
            ApiError e = (ApiError) volleyError;
            AppMethods.showMessage(e.getMessage());
        }
    }
}
