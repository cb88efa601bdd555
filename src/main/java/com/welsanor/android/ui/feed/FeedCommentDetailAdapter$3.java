/*
 * Opens the comment detail screen for one comment when its more-replies label is clicked, passing
 * the adapter's context and type.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.welsanor.android.ui.feed.model.FeedCommentItem;

class FeedCommentDetailAdapter$3 implements View.OnClickListener {
    final FeedCommentDetailAdapter adapter;
    final FeedCommentItem item;

    FeedCommentDetailAdapter$3(FeedCommentDetailAdapter adapter, FeedCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // adapter.type is read at click time, so it is 0 unless setType ran first.
        FeedCommentDetailFragment.start(adapter.getContext(), adapter.type, item);
    }

}
