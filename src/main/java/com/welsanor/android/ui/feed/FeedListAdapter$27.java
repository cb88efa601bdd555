package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.feed.model.FeedEvent;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

import de.greenrobot.event.EventBus;

/**
 * Keeps the list position as it was when the request started. That index is sent in the FeedEvent,
 * so it does not follow later changes to the list.
 */
class FeedListAdapter$27 implements ApiRequestListener {
    final FeedListAdapter adapter;
    final int position;

    FeedListAdapter$27(FeedListAdapter paramFeedListAdapter, int paramInt) {
        adapter = paramFeedListAdapter;
        position = paramInt;
    }

    @Override
	public void onResponse(Object paramObject) {
        FeedEvent localFeedEvent = new FeedEvent();
        // Type 1 and the captured position go out together. Whatever handles FeedEvent reads both
        // values, so change them in step with it.
        localFeedEvent.setType(1);
        localFeedEvent.setPosition(this.position);
        EventBus.getDefault().post(localFeedEvent);
    }

    @Override
	public void onErrorResponse(VolleyError paramVolleyError) {
        if((paramVolleyError instanceof ApiError)) {
            ApiError localApiError = (ApiError) paramVolleyError;
            AppMethods.showMessage(localApiError.getMessage());
        }
    }
}
