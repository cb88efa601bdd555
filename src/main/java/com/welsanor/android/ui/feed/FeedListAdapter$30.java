/*
 * Reports how a report request ended: success shows a fixed confirmation message, and failure
 * shows the server's message only when the error is an ApiError.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class FeedListAdapter$30 implements ApiRequestListener {
    final FeedListAdapter adapter;

    FeedListAdapter$30(FeedListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
	public void onResponse(Object response) {
        AppMethods.showMessage("举报成功");
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        // Any other VolleyError subtype ends here with no message at all.
        if((error instanceof ApiError)) {
            ApiError apiError = (ApiError) error;
            AppMethods.showMessage(apiError.getMessage());
        }
    }
}
