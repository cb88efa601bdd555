package com.welsanor.android.ui.feed;

import android.view.View;

import com.welsanor.android.ui.feed.model.FeedCommentItem;

/**
 * Passes a click on a top-level comment's content area to the detail adapter's listener as
 * onCommentClick. The listener is read at click time, and a null listener drops the click.
 */
class FeedCommentDetailAdapter$2 implements View.OnClickListener {
    final FeedCommentDetailAdapter adapter;
    final FeedCommentItem item;

    FeedCommentDetailAdapter$2(FeedCommentDetailAdapter adapter, FeedCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if(adapter.listener != null){
            adapter.listener.onCommentClick(item);
        }
    }

}
