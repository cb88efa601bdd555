package com.welsanor.android.ui.feed;

import com.welsanor.android.ui.feed.model.FeedCommentItem;

/**
 * Callback through which FeedCommentAdapter reports which comment item was clicked.
 */
public abstract interface FeedCommentAdapter$OnClickCommentListener {

    public abstract void onCommentClick(FeedCommentItem item);

}
