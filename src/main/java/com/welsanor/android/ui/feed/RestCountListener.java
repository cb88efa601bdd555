/*
 * Receives the recommend-status reply requested in onCreate. It shows the remaining count in the
 * label and installs the checkbox guard bound to that reply; errors are ignored.
 */
package com.welsanor.android.ui.feed;

import android.text.Html;

import com.android.volley.VolleyError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class RestCountListener implements ApiRequestListener {
    final FeedPublishActivity activity;

    RestCountListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    public void bindRestCount(FeedPublishActivity.RestRecommandCount count) {
        // Example: restCount 3 renders the fixed text with 3 in the #de3c26 font colour.
        activity.mFeedRecommandRestCount.setText(Html.fromHtml(String.format("还可以推荐<font color=#de3c26>%d</font>场", count.restCount)));
        activity.mSetCheckbox.setOnCheckedChangeListener(new RestCountCheckedListener(this, count));
    }

    @Override
    public void onResponse(Object response) {
        bindRestCount((FeedPublishActivity.RestRecommandCount) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
