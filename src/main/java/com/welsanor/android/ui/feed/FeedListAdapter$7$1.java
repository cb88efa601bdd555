/*
 * Handles the praise request's reply. Success flips the item's own praise flag, moves its praise
 * count by one in step with it, then posts a list refresh.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class FeedListAdapter$7$1 implements ApiRequestListener {
    final FeedListAdapter$7 parent;

    FeedListAdapter$7$1(FeedListAdapter$7 parent) {
        this.parent = parent;
    }

    @Override
	public void onResponse(Object response) {
    	// Example: flag 0 with count 5 becomes flag 1 with count 6; flag 1 with count 6 goes back
    	// to 0 and 5.
    	if (parent.item.getSelf_is_praised() == 1) {
            parent.item.setSelf_is_praised(0);
            parent.item.setPraise_num(parent.item.getPraise_num() - 1);
        } else {
            parent.item.setSelf_is_praised(1);
            parent.item.setPraise_num(parent.item.getPraise_num() + 1);
        }
        // The refresh goes through AppInfo's handler as a posted Runnable instead of a direct
        // call, so it runs after this callback returns.
        AppInfo.getHandler().post(new FeedListAdapter$7$1$1(this));
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        // Only ApiError shows the server's message; every other failure leaves the item unchanged
        // and says nothing.
        if((error instanceof ApiError)) {
            ApiError apiError = (ApiError) error;
            AppMethods.showMessage(apiError.getMessage());
        }
    }
}
