/*
 * Receives the result of the praise request sent by FeedListAdapter$15 and applies it to the item
 * held by that click listener. On success it flips the item's praise flag, moves the count by one
 * and posts a list refresh; on error it only logs.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class FeedListAdapter$15$1 implements ApiRequestListener {
    final FeedListAdapter$15 clickListener;
    
    FeedListAdapter$15$1(final FeedListAdapter$15 clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Only ApiError messages are logged; other VolleyError types are dropped silently, and on
        // any error the item stays unchanged.
        if (volleyError instanceof ApiError) {
            AppMethods.e(volleyError.getMessage());
        }
    }
    
    @Override
    public void onResponse(final Object value) {
        // Toggle the local praise state and count to match the server
        if (this.clickListener.item.getSelf_is_praised() == 1) {
            // Example: flag 1 with count 5 becomes flag 0 with count 4; any other flag takes the
            // else branch, so flag 0 with count 4 becomes flag 1 with count 5.
            this.clickListener.item.setSelf_is_praised(0);
            this.clickListener.item.setPraise_num(this.clickListener.item.getPraise_num() - 1);
        }
        else {
            this.clickListener.item.setSelf_is_praised(1);
            this.clickListener.item.setPraise_num(this.clickListener.item.getPraise_num() + 1);
        }
        // The refresh is posted through AppInfo.getHandler() after both fields change, so the
        // redraw sees the new flag and count.
        AppInfo.getHandler().post(new FeedListAdapter$15$1$1(this));
    }
}
