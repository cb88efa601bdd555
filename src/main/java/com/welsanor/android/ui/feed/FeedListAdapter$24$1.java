/*
 * Removes the captured feed item from the adapter once FeedListAdapter$24 posts this task after a
 * successful request.
 */
package com.welsanor.android.ui.feed;

class FeedListAdapter$24$1 implements Runnable {
    final FeedListAdapter$24 requestListener;
    
    FeedListAdapter$24$1(final FeedListAdapter$24 requestListener) {
        this.requestListener = requestListener;
    }
    
    @Override
    public void run() {
        this.requestListener.adapter.remove(this.requestListener.item);
    }
}
