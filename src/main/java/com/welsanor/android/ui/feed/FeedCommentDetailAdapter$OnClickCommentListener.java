package com.welsanor.android.ui.feed;

import com.welsanor.android.ui.feed.model.FeedCommentItem;

/**
 * Callbacks for a click on a top-level comment and for a click on a reply inside its thread list.
 */
public abstract interface FeedCommentDetailAdapter$OnClickCommentListener {

    public abstract void onCommentClick(FeedCommentItem item);

    public abstract void onThreadCommentClick(FeedCommentItem data);

}
