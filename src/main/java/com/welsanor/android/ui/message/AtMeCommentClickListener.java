/*
 * Opens a reply screen for an at-me item, with the target chosen by the original's type. Other
 * types do nothing.
 */
package com.welsanor.android.ui.message;

import android.view.View;

import com.welsanor.android.ui.feed.FeedCommentDetailFragment;
import com.welsanor.android.ui.feed.FeedDetailFragment;
import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.ui.message.model.AtMeMessageItem;

class AtMeCommentClickListener implements View.OnClickListener {
    private final AtMeAdapter adapter;
    private final AtMeMessageItem item;

    AtMeCommentClickListener(AtMeAdapter adapter, AtMeMessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The built comment carries the sender's id and name.
        FeedCommentItem feedCommentItem = new FeedCommentItem();
        feedCommentItem.setUid(item.userid);
        feedCommentItem.setName(item.user_name);
        if (item.original.type == 1) {
            // For type 1 the comment id is the item's own id, and the feed detail opens with this
            // comment and the value 2.
            feedCommentItem.setComment_id(item.id);
            FeedDetailFragment.startWithComment(adapter.getContext(), item.original.feed_id, feedCommentItem, 2);
        } else if (item.original.type == 2) {
            // For type 2, both id and comment id come from the original comment, and the comment
            // detail screen opens.
            feedCommentItem.setId(item.original.comment_id);
            feedCommentItem.setComment_id(item.original.comment_id);
            FeedCommentDetailFragment.start(adapter.getContext(), item.original.feed_id, feedCommentItem);
        }
    }
}
