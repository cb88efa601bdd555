/*
 * Runs the feed list refresh after a praise response by calling notifyDataSetChanged on the
 * adapter held by the enclosing click listener.
 */
package com.welsanor.android.ui.feed;

class FeedListAdapter$21$1$1 implements Runnable {
    final FeedListAdapter$21$1 requestListener;
    
    FeedListAdapter$21$1$1(final FeedListAdapter$21$1 requestListener) {
        this.requestListener = requestListener;
    }
    
    @Override
    public void run() {
        this.requestListener.clickListener.adapter.notifyDataSetChanged();
    }
}
