/*
 * Relays clicks from a nested thread list to the detail adapter's listener as
 * onThreadCommentClick, and does nothing while no listener is set.
 */
package com.welsanor.android.ui.feed;

import com.welsanor.android.ui.feed.model.FeedCommentItem;

class FeedCommentDetailAdapter$1 implements FeedCommentThreadAdapter.OnClickCommentListener {
    final FeedCommentDetailAdapter adapter;

    FeedCommentDetailAdapter$1(FeedCommentDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCommentClick(FeedCommentItem data) {
        if(adapter.listener != null){
            adapter.listener.onThreadCommentClick(data);
        }
    }

}
