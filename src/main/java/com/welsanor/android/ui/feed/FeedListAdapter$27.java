package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.feed.model.FeedEvent;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

import de.greenrobot.event.EventBus;

/**
 * Keeps the id of the user just blacklisted. It is sent in the FeedEvent, so every list drops that
 * user's rows.
 */
class FeedListAdapter$27 implements ApiRequestListener {
    final FeedListAdapter adapter;
    final int userId;

    FeedListAdapter$27(FeedListAdapter adapter, int userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
	public void onResponse(Object response) {
        FeedEvent event = new FeedEvent();
        // Type 1 and the captured user id go out together. Whatever handles FeedEvent reads both
        // values, so change them in step with it.
        event.setType(1);
        event.setPublisherId(this.userId);
        EventBus.getDefault().post(event);
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        if((error instanceof ApiError)) {
            ApiError apiError = (ApiError) error;
            AppMethods.showMessage(apiError.getMessage());
        }
    }
}
