package com.welsanor.android.ui.feed;

import android.view.View;

import com.welsanor.android.ui.feed.model.FeedCommentItem;

/**
 * Forwards a click on one comment row to the adapter's comment listener, passing the item bound
 * when the row was last drawn.
 */
class FeedCommentAdapter$1 implements View.OnClickListener {
    final FeedCommentAdapter adapter;
    final FeedCommentItem item;

    FeedCommentAdapter$1(FeedCommentAdapter adapter, FeedCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time; if none is set, nothing happens.
        if(adapter.listener != null){
            adapter.listener.onCommentClick(item);
        }
    }

}
