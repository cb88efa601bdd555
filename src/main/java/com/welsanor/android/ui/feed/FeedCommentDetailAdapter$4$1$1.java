/*
 * FeedCommentDetailAdapter$4$1 posts this after a successful praise request; running it makes the
 * detail adapter redraw its rows with the updated count and icon.
 */
package com.welsanor.android.ui.feed;

class FeedCommentDetailAdapter$4$1$1 implements Runnable {
    final FeedCommentDetailAdapter$4$1 requestListener;

    FeedCommentDetailAdapter$4$1$1(FeedCommentDetailAdapter$4$1 requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void run() {
        requestListener.clickListener.adapter.notifyDataSetChanged();
    }

}
