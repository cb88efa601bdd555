package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

/**
 * On success the item's favourite flag flips, so the menu offers the opposite action next. Errors
 * are shown only when they are ApiError, so other Volley failures pass without a message.
 */
class FeedListAdapter$25 implements ApiRequestListener {
    final FeedListAdapter adapter;
    final FeedListItem item;

    FeedListAdapter$25(FeedListAdapter adapter, FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
	public void onResponse(Object object) {
        item.setIs_favorite(item.getIs_favorite() == 1 ? 0 : 1);
    }

    @Override
	public void onErrorResponse(VolleyError volleyError) {
        if(volleyError instanceof ApiError) {
            ApiError e = (ApiError) volleyError;
            AppMethods.showMessage(e.getMessage());
        }
    }
}
