/*
 * Fills a Share from a feed item's text and share URL and opens ShareActivity when the view is
 * tapped. ShareActivity is set up only through static calls made before the launch. The adapter's
 * context is cast to Activity, so it must be one, or the cast throws ClassCastException.
 */
package com.welsanor.android.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.share.Share;
import com.welsanor.android.ui.share.ShareActivity;
import com.welsanor.android.R;

class FeedListAdapter$22 implements View.OnClickListener {
    final FeedListAdapter adapter;
    final FeedListItem item;
    
    FeedListAdapter$22(final FeedListAdapter adapter, final FeedListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(final View view) {
        final Share share = new Share();
        // Null and empty content both count as empty to TextUtils.isEmpty, and in that case the
        // title and description get the same fixed string.
        if (TextUtils.isEmpty(this.item.getContent())) {
            share.title = "\u6536\u7c73\u5566";
            share.description = "\u6536\u7c73\u5566";
        }
        else {
            // Content over 200 characters is cut to its first 200, since substring excludes its
            // end index: 300 characters keep indices 0 to 199, and 120 characters are kept whole.
            if (this.item.getContent().length() > 200) {
                share.title = this.item.getContent().substring(0, 200);
            }
            else {
                share.title = this.item.getContent();
            }
            if (this.item.getContent().length() > 200) {
                share.description = this.item.getContent().substring(0, 200);
            }
            else {
                share.description = this.item.getContent();
            }
        }
        share.linkUrl = this.item.getShare_url();
        final Intent intent = new Intent(this.adapter.getContext(), ShareActivity.class);
        // No extras are put on the Intent; ShareActivity gets the share data, the calling activity
        // and the retry id from these static calls, and they all come before startActivity.
        ShareActivity.initResultHandler();
        ShareActivity.setShareInfo(share);
        ShareActivity.setActivity((Activity) this.adapter.getContext());
        ShareActivity.setNeedRetry(true);
        ShareActivity.setRetryId(this.item.getId());
        this.adapter.getContext().startActivity(intent);
        ((Activity) this.adapter.getContext()).overridePendingTransition(R.anim.zoom_enter, 0);
    }
}
