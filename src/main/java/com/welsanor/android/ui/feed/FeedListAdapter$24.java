/*
 * Waits for a request about one feed item and, when it succeeds, posts removal of that item from
 * the adapter through AppInfo.getHandler(). The response value is never read.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class FeedListAdapter$24 implements ApiRequestListener {
    final FeedListAdapter adapter;
    final FeedListItem item;
    
    FeedListAdapter$24(final FeedListAdapter adapter, final FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Only ApiError messages are logged; on any error the item stays in the list.
        if (volleyError instanceof ApiError) {
            AppMethods.e(volleyError.getMessage());
        }
    }
    
    @Override
    public void onResponse(final Object o) {
        AppInfo.getHandler().post(new FeedListAdapter$24$1(this));
    }
}
