/*
 * Opens what an at-me item refers to, chosen by the original's type. Type 1 opens the feed by id,
 * type 2 opens the comment detail, and other types do nothing.
 */
package com.welsanor.android.ui.message;

import android.view.View;

import com.welsanor.android.ui.feed.FeedCommentDetailFragment;
import com.welsanor.android.ui.feed.FeedDetailFragment;
import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.ui.message.model.AtMeMessageItem;

class AtMeFeedClickListener implements View.OnClickListener {
    private final AtMeAdapter adapter;
    private final AtMeMessageItem item;

    AtMeFeedClickListener(AtMeAdapter adapter, AtMeMessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.original.type == 1) {
            FeedDetailFragment.startWithId(adapter.getContext(), item.original.feed_id);
        } else if (item.original.type == 2) {
            // The comment carries the sender's id and name, with the original comment id as both
            // its id and its comment id, as in the comment listener's type 2 case.
            FeedCommentItem feedCommentItem = new FeedCommentItem();
            feedCommentItem.setUid(item.userid);
            feedCommentItem.setName(item.user_name);
            feedCommentItem.setId(item.original.comment_id);
            feedCommentItem.setComment_id(item.original.comment_id);
            FeedCommentDetailFragment.start(adapter.getContext(), item.original.feed_id, feedCommentItem);
        }
    }
}
